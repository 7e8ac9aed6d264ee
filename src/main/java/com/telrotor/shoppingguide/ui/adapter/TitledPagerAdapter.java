/*
 * Serves pages and titles from two lists kept by reference and matched by index; the titles list
 * must be at least as long as the pages list, since getPageTitle uses the same positions.
 */
package com.telrotor.shoppingguide.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** A pager over a fixed list of pages, each with its title for the tab strip. */
public class TitledPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> pages;
    private final List<String> titles;

    public TitledPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> pages, List<String> titles) {
        super(fragmentManager);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instance every time the pager asks for this position.
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
