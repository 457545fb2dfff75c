/*
 * ViewPager listener for the four tabs of webActivity; only page selection does anything, and the
 * scroll callbacks are empty. It works on the activity's shared fields: currentTab as the previous
 * page, lineOffset, tabWidth, secondTabX and thirdTabX as x positions of bottomLine, and the four
 * tab TextViews. Each selection builds one TranslateAnimation from the old tab's x to the new
 * tab's x, recolours the two tabs involved, stores the new position and starts the slide.
 */
package com.velrizo.appointment;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Moves the bottom line under the selected tab and sets the selected tab's text to blue and the
 * previous one to lightwhite.
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final webActivity activity;

    public TabPageChangeListener(webActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The start x is taken from the previous tab, the end x from the new tab. Leaving tab 0
        // starts at lineOffset, and moving to tab 0 ends at 0. From tab 1 to 3 at 1080 px the line
        // slides from 270 to 810.
        Animation animation = null;
        // Each case greys the tab that currentTab names inside its branch, since only the branch
        // knows which TextView that was, and then turns the new tab blue.
        switch (position) {
            // Page 0 is hospitalTab, and every slide into it ends at x 0.
            case 0:
                if (activity.currentTab == 1) {
                    // TranslateAnimation offsets are relative to bottomLine's laid-out position,
                    // so these x values are distances from where the line sits in the layout.
                    animation = new TranslateAnimation((float) activity.tabWidth, 0.0f, 0.0f, 0.0f);
                    activity.trafficTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                } else if (activity.currentTab == 2) {
                    // The slide starts at secondTabX because the earlier slide to tab 2 left the
                    // line there.
                    animation = new TranslateAnimation((float) activity.secondTabX, 0.0f, 0.0f, 0.0f);
                    activity.emailTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                } else if (activity.currentTab == 3) {
                    animation = new TranslateAnimation((float) activity.thirdTabX, 0.0f, 0.0f, 0.0f);
                    activity.phoneTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                }
                activity.hospitalTab.setTextColor(activity.resources.getColor(R.color.blue));
                break;
            // Page 1 is trafficTab, and every slide into it ends at tabWidth.
            case 1:
                if (activity.currentTab == 0) {
                    animation = new TranslateAnimation((float) activity.lineOffset, (float) activity.tabWidth, 0.0f, 0.0f);
                    activity.hospitalTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                } else if (activity.currentTab == 2) {
                    animation = new TranslateAnimation((float) activity.secondTabX, (float) activity.tabWidth, 0.0f, 0.0f);
                    activity.emailTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                } else if (activity.currentTab == 3) {
                    animation = new TranslateAnimation((float) activity.thirdTabX, (float) activity.tabWidth, 0.0f, 0.0f);
                    activity.phoneTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                }
                activity.trafficTab.setTextColor(activity.resources.getColor(R.color.blue));
                break;
            // Page 2 is emailTab, and every slide into it ends at secondTabX.
            case 2:
                // Example: going from tab 0 to tab 2 slides from lineOffset to secondTabX,
                // hospitalTab turns lightwhite, emailTab blue, and currentTab becomes 2.
                if (activity.currentTab == 0) {
                    animation = new TranslateAnimation((float) activity.lineOffset, (float) activity.secondTabX, 0.0f, 0.0f);
                    activity.hospitalTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                } else if (activity.currentTab == 1) {
                    animation = new TranslateAnimation((float) activity.tabWidth, (float) activity.secondTabX, 0.0f, 0.0f);
                    activity.trafficTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                } else if (activity.currentTab == 3) {
                    animation = new TranslateAnimation((float) activity.thirdTabX, (float) activity.secondTabX, 0.0f, 0.0f);
                    activity.phoneTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                }
                activity.emailTab.setTextColor(activity.resources.getColor(R.color.blue));
                break;
            // Page 3 is phoneTab, and every slide into it ends at thirdTabX.
            case 3:
                if (activity.currentTab == 0) {
                    animation = new TranslateAnimation((float) activity.lineOffset, (float) activity.thirdTabX, 0.0f, 0.0f);
                    activity.hospitalTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                } else if (activity.currentTab == 1) {
                    animation = new TranslateAnimation((float) activity.tabWidth, (float) activity.thirdTabX, 0.0f, 0.0f);
                    activity.trafficTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                } else if (activity.currentTab == 2) {
                    animation = new TranslateAnimation((float) activity.secondTabX, (float) activity.thirdTabX, 0.0f, 0.0f);
                    activity.emailTab.setTextColor(activity.resources.getColor(R.color.lightwhite));
                }
                activity.phoneTab.setTextColor(activity.resources.getColor(R.color.blue));
                break;
        }

        // Updated only after the animation is built, because the start position depends on the old
        // tab.
        activity.currentTab = position;
        // fillAfter keeps the line at its end position once the 300 ms slide finishes.
        animation.setFillAfter(true);
        animation.setDuration(300);
        // startAnimation replaces any slide still running on bottomLine, and the new one begins at
        // its own start x.
        activity.bottomLine.startAnimation(animation);
    }
}
