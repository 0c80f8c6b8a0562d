/*
 * Pager adapter for the three home pages and the custom tab views that label them. getItem builds
 * a new fragment on every call: the bookshelf for position 0, find for 1, and mine for any other
 * position. getTabView inflates a tab, and updateTabView sets its text. updateTabView reads the
 * stored sex choice each time it runs, so calling it again on an existing tab refreshes the find
 * label after that setting changes.
 */
package com.welvotra.fiction.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvotra.fiction.R;
import com.welvotra.fiction.manager.SettingManager;
import com.welvotra.fiction.ui.fragment.FindBookFragment;
import com.welvotra.fiction.ui.fragment.MyFragment;
import com.welvotra.fiction.ui.fragment.RecommendFragment;

/**
 * The home pages: bookshelf, find and mine. The find tab is named for the reader's sex.
 */
public class HomeFragmentViewPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public HomeFragmentViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new RecommendFragment();
        } else if (position == 1) {
            return new FindBookFragment();
        }
        // Any position other than 0 or 1 lands here, so position 2 gets MyFragment.
        return new MyFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        updateTabView(view, position);
        return view;
    }

    public void updateTabView(View view, int position) {
        int titleRes = R.string.tab_string_my;
        if (position == 0) {
            titleRes = R.string.tab_string_bookshelf;
        } else if (position == 1) {
            // Only the exact value "female" picks the female label; null or any other value gives
            // the male one.
            titleRes = TextUtils.equals(SettingManager.getInstance().getUserChooseSex(), "female")
                    ? R.string.tab_string_find_female : R.string.tab_string_find_male;
        }
        ((TextView) view).setText(titleRes);
    }
}
