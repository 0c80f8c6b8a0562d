/*
 * Ranking detail list. newInstance stores the ranking id in the arguments, and each first-page
 * load passes that id to the presenter. The presenter answers through showRankList, which replaces
 * the rows.
 */
package com.welvotra.fiction.ui.fragment;

import android.os.Bundle;

import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.bean.BooksByCats;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.ui.contract.SubRankContract;
import com.welvotra.fiction.ui.easyadapter.SubRankAdapter;
import com.welvotra.fiction.ui.presenter.SubRankPresenter;

/**
 * The books of one ranking, given by its id.
 */
public class SubRankFragment extends BaseRVFragment<SubRankPresenter, BooksByCats.BooksBean>
        implements SubRankContract.SubRankView {
    /**
     * Argument key for the ranking id. newInstance sets it and loadFirstPage reads it; without
     * newInstance, getArguments is null and loading fails.
     */
    public static final String BUNDLE_ID = "_id";

    public static SubRankFragment newInstance(String id) {
        SubRankFragment fragment = new SubRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerCategoryRankComponent.builder().appComponent(component).build().injectSubRankFragment(this);
    }

    @Override
    public void initViews() {
        initAdapter(SubRankAdapter.class, true, false);
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        super.loadFirstPage();
        mPresenter.getRankList(getArguments().getString(BUNDLE_ID));
    }

    @Override
    public void showRankList(BooksByCats data) {
        // Clears before adding, so a refresh replaces the list instead of extending it.
        mAdapter.clear();
        mAdapter.addAll(data.books);
        mRecyclerView.setRefreshing(false);
    }
}
