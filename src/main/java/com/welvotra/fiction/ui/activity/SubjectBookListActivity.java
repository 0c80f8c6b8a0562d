/*
 * Activity on the plain layout, opened through the static start helper. mPresenter is filled by a
 * DaggerCategoryRankComponent built from the activity component. initViews does no setup.
 */
package com.welvotra.fiction.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.ui.presenter.SubjectBookListPresenter;

import javax.inject.Inject;

public class SubjectBookListActivity extends BaseActivity {
    @Inject
    SubjectBookListPresenter mPresenter;

    public static void start(Context context) {
        // The intent carries no extras, so the activity gets nothing from its caller.
        context.startActivity(new Intent(context, SubjectBookListActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        // A separate component is created for each call and injects this activity.
        DaggerCategoryRankComponent.builder().appComponent(component).build().injectSubjectBookListActivity(this);
    }

    @Override
    public void initViews() {
    }
}
