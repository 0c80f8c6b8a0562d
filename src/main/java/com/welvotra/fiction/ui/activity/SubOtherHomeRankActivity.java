/*
 * Activity showing the plain layout. mPresenter is typed SubRankPresenter and is filled through a
 * DaggerCategoryRankComponent built from the activity component. initViews is empty.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.ui.presenter.SubRankPresenter;

import javax.inject.Inject;

public class SubOtherHomeRankActivity extends BaseActivity {
    @Inject
    SubRankPresenter mPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        // A new component is built per call, and it injects only this activity.
        DaggerCategoryRankComponent.builder().appComponent(component).build().injectSubOtherHomeRankActivity(this);
    }

    @Override
    public void initViews() {
    }
}
