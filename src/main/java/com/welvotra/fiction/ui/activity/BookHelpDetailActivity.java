/*
 * Activity showing the plain layout. injectDependencies builds a DaggerBookCommunityComponent on
 * top of the activity component and has it fill mPresenter. initViews adds no view setup.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerBookCommunityComponent;
import com.welvotra.fiction.ui.presenter.BookHelpDetailPresenter;

import javax.inject.Inject;

public class BookHelpDetailActivity extends BaseActivity {
    @Inject
    BookHelpDetailPresenter mPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        // Each call builds a fresh component, so nothing from an earlier injection is reused
        // through it.
        DaggerBookCommunityComponent.builder().appComponent(component).build().injectBookHelpDetailActivity(this);
    }

    @Override
    public void initViews() {
    }
}
