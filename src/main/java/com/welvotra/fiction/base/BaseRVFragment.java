/*
 * A list fragment with an injected presenter. Presenter and view are linked for exactly the span
 * in which the fragment has a view, from onViewCreated to onDestroyView. Older-style hook names
 * are forwarded to BaseFragment's hooks. initAdapter builds the adapter by reflection and connects
 * the list's refresh and optional load-more events to loadFirstPage and loadMore. start and limit
 * are paging fields left for subclasses to use.
 */
package com.welvotra.fiction.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welvotra.fiction.R;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.utils.ToastUtils;
import com.welvotra.fiction.view.recyclerview.EasyRecyclerView;
import com.welvotra.fiction.view.recyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * A fragment around one paged list (R.id.recyclerview, optional) with its injected presenter,
 * which is attached to the fragment while its views live. The hooks of the other dialect
 * (getLayoutResId, setupActivityComponent, initDatas, configViews) are routed from this class.
 */
public abstract class BaseRVFragment<T1 extends BasePresenter, T2> extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, EasyRecyclerView.OnLoadMoreListener {
    /**
     * Filled during injectDependencies by a component's inject method; it stays null when
     * setupActivityComponent injects nothing, and the attach and detach calls below check for
     * that.
     */
    @Inject
    protected T1 mPresenter;
    protected EasyRecyclerView mRecyclerView;
    protected RecyclerArrayAdapter<T2> mAdapter;
    /**
     * Mirrors BaseFragment.mContext; both are set in onAttach.
     */
    protected Context context;
    /**
     * Captured in onAttach, so it is the activity the fragment is attached to.
     */
    protected Activity activity;
    /**
     * A paging offset that starts at the first item.
     */
    protected int start = 0;
    /**
     * A page size of 10, so the second page would begin at start 10.
     */
    protected int limit = 10;

    /**
     * Calls super first so mContext is set too.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    /**
     * Routes BaseFragment's layout hook to getLayoutResId.
     */
    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    /**
     * The default layout; subclasses with a different layout override this.
     */
    public int getLayoutResId() {
        return R.layout.common_easy_recyclerview;
    }

    /**
     * Called from BaseFragment.onCreate, before any view exists.
     */
    @Override
    protected void injectDependencies(ActivityComponent component) {
        setupActivityComponent(component);
    }

    protected void setupActivityComponent(ActivityComponent activityComponent) {
    }

    /**
     * Forwards to initDatas, which runs after binding and after the presenter is attached.
     */
    @Override
    public void initData() {
        initDatas();
    }

    public void initDatas() {
    }

    /**
     * Forwards to configViews, which runs after initDatas.
     */
    @Override
    public void initViews() {
        configViews();
    }

    public void configViews() {
    }

    /**
     * The unchecked warning comes from passing this as the raw presenter's view type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Attaching before super.onViewCreated means initDatas and configViews already find the
        // presenter linked to this fragment.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Binds views and runs initData then initViews.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Detaches after the view is gone, so late answers in the presenter see a null view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Same null check as on attach, for fragments that inject no presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Needs mRecyclerView, so it may only be called once views are bound and only in layouts that
     * contain R.id.recyclerview.
     */
    protected void initAdapter(Class<? extends RecyclerArrayAdapter<T2>> adapterClass, boolean refreshable, boolean loadMore) {
        try {
            // Uses mContext, the attached activity, as the adapter's constructor argument; the
            // class must declare a public Context constructor.
            mAdapter = adapterClass.getConstructor(Context.class).newInstance(mContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // refreshable only turns pull-to-refresh on or off; the refresh listener below is
        // registered either way.
        mRecyclerView.setEnabled(refreshable);
        mRecyclerView.setOnRefreshListener(this);
        // Only when loadMore is true do scrolls to the end reach onLoadMore.
        if (loadMore) {
            mRecyclerView.setOnLoadMoreListener(this);
        }
    }

    /**
     * Shows the refresh spinner; subclasses override this to issue the request, and showLoadError
     * stops the spinner.
     */
    public void loadFirstPage() {
        mRecyclerView.setRefreshing(true);
    }

    /**
     * Empty by default, so reaching the end of the list loads nothing more.
     */
    public void loadMore() {
    }

    /**
     * A pull on the list arrives here and goes on to loadFirstPage.
     */
    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    /**
     * Stops the spinner and shows the R.string.internetfail text; it needs mRecyclerView to be
     * present.
     */
    public void showLoadError() {
        mRecyclerView.setRefreshing(false);
        ToastUtils.showToast(R.string.internetfail);
    }

    /**
     * Empty hooks for subclasses.
     */
    public void onPageChanged(int position) {
    }

    /**
     * Empty by default; msgWhat is defined by whatever subclass overrides it.
     */
    public void handleMessage(int msgWhat) {
    }
}
