/*
 * Activity showing the plain layout with no injected fields. Its only setup is taking the screen
 * title from the string extra "tag".
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;

/**
 * The books of the tag given as the "tag" extra, which is also the title.
 */
public class BooksByTagActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
    }

    @Override
    public void initViews() {
        // getStringExtra returns null when the "tag" extra is absent.
        setTitle(getIntent().getStringExtra("tag"));
    }
}
