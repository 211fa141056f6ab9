/*
 * Supplies pages to a FragmentPagerAdapter from two caller-owned lists: the fragment at index i is
 * page i, and the string at index i is that page's title. The page count comes only from
 * fragments, so titles must be at least as long.
 */
package com.my.organizat.xiangyuproject.date.adapter.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments; the tab strips read each page's title from titles.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same index as getItem, so a titles list shorter than fragments throws
        // IndexOutOfBoundsException here.
        return titles.get(position);
    }
}
