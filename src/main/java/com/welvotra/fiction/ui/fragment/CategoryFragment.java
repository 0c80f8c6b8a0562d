/*
 * Fragment on the shared easy-recycler layout whose work here is injection. It builds a
 * category-rank component on the activity component to fill the top-category presenter field.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseFragment;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.ui.presenter.TopCategoryPresenter;

import javax.inject.Inject;

public class CategoryFragment extends BaseFragment {
    /**
     * Null until injectDependencies runs.
     */
    @Inject
    TopCategoryPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.common_easy_recyclerview;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerCategoryRankComponent.builder().appComponent(component).build().injectCategoryFragment(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
    }
}
