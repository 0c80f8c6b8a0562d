/*
 * Activity on the plain layout. It declares no injected fields of its own but still passes itself
 * to a DaggerCategoryRankComponent for injection. initViews is empty.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;

public class SubRankActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        // Builds a fresh component from the activity component and injects this activity through
        // it.
        DaggerCategoryRankComponent.builder().appComponent(component).build().injectSubRankActivity(this);
    }

    @Override
    public void initViews() {
    }
}
