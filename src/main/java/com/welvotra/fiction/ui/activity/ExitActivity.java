/*
 * Activity that inflates the plain layout. It does no dependency injection and no view setup, so
 * it shows only that layout.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;

public class ExitActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
    }

    @Override
    public void initViews() {
    }
}
