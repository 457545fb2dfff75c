/*
 * Shows the hospital introduction as four swipeable pages (hospital, traffic, email and phone
 * fragments) under four tab labels and a bottom indicator line. Page changes go to
 * TabPageChangeListener, and each tab click to a TabClickListener holding that tab's page index.
 */
package com.velrizo.appointment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class webActivity extends BaseActivity {
    private ImageView backView;
    private TextView titleView;

    private void initTabs() {
        this.hospitalTab = (TextView) findViewById(R.id.tv_tab_activity);
        this.trafficTab = (TextView) findViewById(R.id.tv_tab_groups);
        this.emailTab = (TextView) findViewById(R.id.tv_tab_friends);
        this.phoneTab = (TextView) findViewById(R.id.tv_tab_chat);
        // Indexes 0 to 3 must stay in step with the fragment order in initPager.
        this.hospitalTab.setOnClickListener(new TabClickListener(this, 0));
        this.trafficTab.setOnClickListener(new TabClickListener(this, 1));
        this.emailTab.setOnClickListener(new TabClickListener(this, 2));
        this.phoneTab.setOnClickListener(new TabClickListener(this, 3));
    }

    private void initPager() {
        this.viewPager = (ViewPager) findViewById(R.id.vPager);
        this.fragments = new ArrayList();
        this.fragments.add(new HosFragment());
        this.fragments.add(new TrafficFragment());
        this.fragments.add(new EmailFragment());
        this.fragments.add(new PhoneFragment());
        this.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), this.fragments));
        // Starts on the first page, matching currentTab's initial 0.
        this.viewPager.setCurrentItem(0);
        this.viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * Sizes the indicator to a quarter of the screen width and precomputes tab positions; e.g. a
     * 1080 px wide screen gives line width 270, lineOffset (270 − 0) / 2 = 135, tabWidth 270,
     * secondTabX 540 and thirdTabX 810.
     */
    private void initTabMetrics() {
        this.bottomLine = (ImageView) findViewById(R.id.iv_bottom_line);
        this.offset = 0;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        this.bottomLine.getLayoutParams().width = (int) (width / 4.0d);
        // With offset fixed at 0, lineOffset is half a tab width.
        this.lineOffset = (int) (((width / 4.0d) - this.offset) / 2.0d);
        Log.i("MainActivity", "offset=" + this.lineOffset);
        this.tabWidth = (int) (width / 4.0d);
        this.secondTabX = this.tabWidth * 2;
        this.thirdTabX = this.tabWidth * 3;
    }

    private int offset;
    int currentTab = 0;
    ViewPager viewPager;
    private ArrayList fragments;
    Resources resources;
    ImageView bottomLine;
    TextView phoneTab;
    TextView emailTab;
    int thirdTabX;
    int secondTabX;
    int lineOffset = 0;
    TextView hospitalTab;
    int tabWidth;
    TextView trafficTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webactivity);
        this.resources = getResources();
        // Metrics come first so tab positions exist before the tabs and pager get their listeners.
        initTabMetrics();
        initTabs();
        initPager();
        this.backView = (ImageView) findViewById(R.id.titleback);
        this.titleView = (TextView) findViewById(R.id.titletext);
        this.titleView.setText("医院简介");
        backView.setOnClickListener(new WebCloseListener(this));
    }
}
