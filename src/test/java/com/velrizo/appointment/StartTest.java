/*
 * Runs the launcher activity named by the manifest against the stub's version data and checks
 * where it goes next. Matching or unreadable versions go straight to home; a newer version name or
 * code shows an update dialog. Confirming starts the download service and still moves on to home,
 * and the service then finishes by asking to install the package; cancelling starts no service.
 */
package com.velrizo.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.velrizo.StubTestBase;
import com.velrizo.versionupdate.UpdateService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends StubTestBase {

    /** The launcher activity that the manifest names, past its 500 ms delay. */
    private welcomeAcUI startWelcome() {
        welcomeAcUI welcome = launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Idling 600 ms on the main looper runs past the welcome delay, after which the version
        // check is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return welcome;
    }

    @Test
    public void sameVersionGoesToHome() {
        welcomeAcUI welcome = startWelcome();
        Intent next = waitForStarted(welcome);
        assertEquals(ChooseMainView.class.getName(), next.getComponent().getClassName());
        // The welcome screen finishes itself so it is not left on the back stack.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateAndStartsDownload() {
        stub.versionName = "2.0";
        welcomeAcUI welcome = startWelcome();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent service = shadowOf(welcome).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://hospital-api.example/files/app.apk", service.getStringExtra("package_url"));
        // Home is started even when the update is accepted, after the service.
        assertEquals(ChooseMainView.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // The service is built from the same intent and started by hand, since the started-service
        // record only holds the intent.
        UpdateService updater = Robolectric.buildService(UpdateService.class, service).create().get();
        updater.onStartCommand(service, 0, 1);
        // A one-element array lets the polling lambda store the intent it finds.
        Intent[] install = new Intent[1];
        waitUntil(() -> (install[0] = shadowOf(updater).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The install request names the APK MIME type and carries the downloaded file as its data.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertNotNull(install[0].getData());
    }

    @Test
    public void unreadableVersionGoesToHome() {
        // A version name with a non-numeric suffix offers no update and goes straight home.
        stub.versionName = "2.0-beta";
        Intent next = waitForStarted(startWelcome());
        assertEquals(ChooseMainView.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newerCodeAloneOffersUpdateAndCancelGoesHome() {
        // Only the version code differs here, so the code comparison alone triggers the dialog.
        stub.versionCode = "2";
        welcomeAcUI welcome = startWelcome();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Cancelling must not start the download service.
        assertNull(shadowOf(welcome).getNextStartedService());
        assertEquals(ChooseMainView.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
