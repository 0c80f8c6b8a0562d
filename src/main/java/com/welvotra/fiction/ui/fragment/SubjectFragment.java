/*
 * Recycler-list fragment that pairs the subject presenter with book-list items. Its only own step
 * injects it through a category-rank component built on the activity component.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.bean.BookLists;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.ui.presenter.SubjectPresenter;

public class SubjectFragment extends BaseRVFragment<SubjectPresenter, BookLists.BookListsBean> {

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerCategoryRankComponent.builder().appComponent(component).build().injectSubjectFragment(this);
    }
}
