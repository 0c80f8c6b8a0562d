/*
 * Activity showing the plain layout. DaggerMainComponent, built from the activity component,
 * supplies mPresenter. initViews does no further setup.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerMainComponent;
import com.welvotra.fiction.ui.presenter.ReportPresenter;

import javax.inject.Inject;

public class ReportActivity extends BaseActivity {
    @Inject
    ReportPresenter mPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        // A new component is built for each injection call.
        DaggerMainComponent.builder().appComponent(component).build().injectReportActivity(this);
    }

    @Override
    public void initViews() {
    }
}
