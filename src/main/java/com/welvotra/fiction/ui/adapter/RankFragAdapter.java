/*
 * State pager adapter that serves fragments from a list the caller owns and may change. It reads
 * the list's size and entries on each call.
 */
package com.welvotra.fiction.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over the given fragment list; after the list changes, notifyDataSetChanged() replaces
 * every page.
 */
public class RankFragAdapter extends FragmentStatePagerAdapter {
    /**
     * Shared with the caller, so edits made there show at the next getCount or getItem.
     */
    private final List<Fragment> fragments;

    public RankFragAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
