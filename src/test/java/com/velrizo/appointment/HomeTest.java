/*
 * Exercises the home screen: its three entry icons, the login check made on launch, the double
 * back-press exit and the network-loss notice. The login check sends the stored cookie to the
 * stub; a token it does not know resets the stored login flag and name. Exit is global: the second
 * back press finishes every open screen, not just the home screen.
 */
package com.velrizo.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import com.velrizo.StubTestBase;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.UserPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends StubTestBase {

    @Test
    public void entriesOpenIntroAreasAndPersonalCentre() {
        ChooseMainView home = launch(ChooseMainView.class);
        int[] icons = {R.id.docresource, R.id.docorder, R.id.personnal};
        Class<?>[] screens = {webActivity.class, HospitalView.class, personnalActivity.class};
        // Each icon is paired by index with the screen it must start, so both arrays must stay the
        // same length and order.
        for (int i = 0; i < icons.length; i++) {
            home.findViewById(icons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tokenUnknownToServerClearsLoginFlag() {
        UserPrefs prefs = ApplicationController.getInstance().getUserPrefs();
        prefs.setQflag(true);
        prefs.setName("张明");
        prefs.setCookie("bogus-token");
        launch(ChooseMainView.class);
        waitUntil(() -> !prefs.getQflag());
        assertEquals("", prefs.getName());
    }

    @Test
    public void twoBackPressesCloseEveryScreenAndOtherKeysPassOn() {
        ChooseMainView home = launch(ChooseMainView.class);
        home.findViewById(R.id.docorder).performClick();
        HospitalView areas = launch(shadowOf(home).getNextStartedActivity());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Keys other than back are not consumed, so onKeyDown returns false and the system handles
        // them.
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first back press only shows the exit hint; nothing finishes yet.
        assertFalse(home.isFinishing() || areas.isFinishing());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing() && areas.isFinishing());
    }

    @Test
    public void lostNetworkIsToldToTheUser() {
        ChooseMainView home = launch(ChooseMainView.class);
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before sending the connectivity broadcast makes the receiver
        // see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForToast("网络连接不可用");
    }
}
