/*
 * Pager adapter that serves pages from a list of fragments given at construction.
 */
package com.velrizo.appointment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList fragments) {
        super(fm);
        // The list is kept by reference, so later changes to the caller's list change getCount and
        // getItem.
        this.fragments = fragments;
    }

    @Override
	public int getItemPosition(Object object){
		return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {
        // Each entry must be a Fragment for this cast to succeed.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
