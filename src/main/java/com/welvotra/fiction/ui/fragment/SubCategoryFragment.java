/*
 * Recycler-list fragment that pairs the sub-category presenter with book items. Its own code only
 * builds a category-rank component on the activity component to inject itself.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.bean.BooksByCats;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.ui.presenter.SubCategoryPresenter;

public class SubCategoryFragment extends BaseRVFragment<SubCategoryPresenter, BooksByCats.BooksBean> {

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerCategoryRankComponent.builder().appComponent(component).build().injectSubCategoryFragment(this);
    }
}
