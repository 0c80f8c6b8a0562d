/*
 * Fragment for the top-rank layout. It binds four recycler views, two female and two male, plus a
 * banner container, and gets its rank presenter from a category-rank component built on the
 * activity component.
 */
package com.welvotra.fiction.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseFragment;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.ui.presenter.RankPresenter;

import javax.inject.Inject;

public class TopRankFragment extends BaseFragment {
    /**
     * Set by the ButterKnife binding from the inflated layout, like the other three lists and the
     * banner.
     */
    @BindView(R.id.elvFeMale)
    RecyclerView elvFeMale;
    @BindView(R.id.elvFeMaleSub)
    RecyclerView elvFeMaleSub;
    @BindView(R.id.elvMale)
    RecyclerView elvMale;
    @BindView(R.id.elvMaleSub)
    RecyclerView elvMaleSub;
    @BindView(R.id.banner_container)
    ViewGroup banner;
    @Inject
    RankPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_rank;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerCategoryRankComponent.builder().appComponent(component).build().injectTopRankFragment(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
    }
}
