/*
 * Checks the hospital introduction screen: each tab moves the pager to its page and turns blue,
 * and the hotline buttons start dial intents.
 */
package com.velrizo.appointment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.velrizo.StubTestBase;

import org.junit.Test;

public class HospitalIntroTest extends StubTestBase {

    @Test
    public void tabsSwitchThePager() {
        webActivity intro = launch(webActivity.class);
        assertEquals("医院简介", text(intro, R.id.titletext));
        ViewPager pager = (ViewPager) intro.findViewById(R.id.vPager);
        int[] tabs = {R.id.tv_tab_chat, R.id.tv_tab_groups, R.id.tv_tab_friends, R.id.tv_tab_activity};
        // Tabs are not in page order: the first tab maps to page 3 and the last to page 0, so
        // pages[i] is the expected page after clicking tabs[i].
        int[] pages = {3, 1, 2, 0};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = (TextView) intro.findViewById(tabs[i]);
            tab.performClick();
            // Idling the main looper lets the pager finish the page change before its current item
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], pager.getCurrentItem());
            assertEquals(intro.getResources().getColor(R.color.blue), tab.getCurrentTextColor());
        }
    }

    @Test
    public void hotlineButtonsCallTheirNumbers() {
        webActivity intro = launch(webActivity.class);
        // Switching to the first tab's page first makes the hotline buttons available.
        intro.findViewById(R.id.tv_tab_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int[] buttons = {R.id.ordernumphone1, R.id.ordernumphone2, R.id.ordernumphone3,
                R.id.ordernumphone4, R.id.ordernumphone5};
        for (int i = 0; i < buttons.length; i++) {
            intro.findViewById(buttons[i]).performClick();
            Intent call = shadowOf(intro).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            // Button i dials the shared prefix followed by i + 1, so the first button ends in 1
            // and the fifth in 5.
            assertEquals("tel:0000000000" + (i + 1), call.getDataString());
        }
    }
}
