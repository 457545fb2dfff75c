/*
 * Walks from the personal centre to the help, about and disclaimer screens, checking each title
 * and the page its web view loaded. The helpers chain: open clicks a view and launches whatever
 * activity that click started, and page reads the last URL the shadowed web view was asked to
 * load.
 */
package com.velrizo.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.velrizo.StubTestBase;

import org.junit.Test;

public class InfoScreensTest extends StubTestBase {

    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return launch(shadowOf(from).getNextStartedActivity());
    }

    private static String page(Activity screen, int id) {
        return shadowOf((WebView) screen.findViewById(id)).getLastLoadedUrl();
    }

    @Test
    public void helpAboutAndDisclaimerOpenWithTitlesAndPages() {
        personnalActivity centre = launch(personnalActivity.class);

        Activity help = open(centre, R.id.abouthelp);
        assertEquals("预约流程", text(help, R.id.titletext));
        // Only the path ending is fixed here; the host before it is not checked.
        assertTrue(page(help, R.id.webwiews).endsWith("/app/android/help/"));

        Activity about = open(centre, R.id.aboutabout);
        assertEquals("关于我们", text(about, R.id.titletext));

        // The disclaimer is reached from the about screen, not from the centre.
        Activity notice = open(about, R.id.webnotice);
        assertEquals("免责条款", text(notice, R.id.titletext));
        assertEquals("http://service.example/index.php/api/app/view_archive?hospital_id=4&archive_id=1",
                page(notice, R.id.webnoticeview));
    }
}
