/*
 * Activity for one book list. start puts a BookLists.BookListsBean into the intent under
 * INTENT_BEAN, and initViews reads it back and uses its title as the screen title. mPresenter
 * comes from a DaggerCategoryRankComponent built from the activity component. The activity must be
 * opened with that extra; without it the title lookup has no bean to read.
 */
package com.welvotra.fiction.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.bean.BookLists;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.ui.presenter.SubjectBookListDetailPresenter;

import javax.inject.Inject;

/**
 * One book list, given as the INTENT_BEAN extra; its title is the screen's title.
 */
public class SubjectBookListDetailActivity extends BaseActivity {
    /**
     * The same key is used when writing the extra in start and when reading it in initViews, so
     * changing it in one place only breaks that hand-off.
     */
    public static final String INTENT_BEAN = "bookListsBean";

    @Inject
    SubjectBookListDetailPresenter mPresenter;

    public static void start(Context context, BookLists.BookListsBean bookListsBean) {
        // The bean must travel as a Serializable, because initViews reads it with
        // getSerializableExtra.
        context.startActivity(new Intent(context, SubjectBookListDetailActivity.class).putExtra(INTENT_BEAN, bookListsBean));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        // Each call builds its own component and injects this activity.
        DaggerCategoryRankComponent.builder().appComponent(component).build().injectSubjectBookListDetailActivity(this);
    }

    @Override
    public void initViews() {
        // If the extra is missing, getSerializableExtra returns null and reading title throws a
        // NullPointerException, so start is the intended way in.
        setTitle(((BookLists.BookListsBean) getIntent().getSerializableExtra(INTENT_BEAN)).title);
    }
}
