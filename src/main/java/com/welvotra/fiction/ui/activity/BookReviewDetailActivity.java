/*
 * Activity showing the plain layout. injectDependencies builds a DaggerBookCommunityComponent from
 * the activity component and has it fill mPresenter. initViews adds nothing.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerBookCommunityComponent;
import com.welvotra.fiction.ui.presenter.BookReviewDetailPresenter;

import javax.inject.Inject;

public class BookReviewDetailActivity extends BaseActivity {
    @Inject
    BookReviewDetailPresenter mPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        // A new component is built on every call, and only this activity is injected through it.
        DaggerBookCommunityComponent.builder().appComponent(component).build().injectBookReviewDetailActivity(this);
    }

    @Override
    public void initViews() {
    }
}
