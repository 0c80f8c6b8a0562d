/*
 * A list screen built on BaseActivity. It relies on BaseRVActivity_ViewBinding to fill mToolbar
 * and mRecyclerView during BaseActivity.onCreate. It then makes the toolbar's navigation button
 * close the screen and hands the rest to the subclass hooks. setupAdapter creates the subclass's
 * adapter by reflection and wires it to the list, with this activity receiving item taps and
 * refreshes.
 */
package com.welvotra.fiction.base;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.view.recyclerview.EasyRecyclerView;
import com.welvotra.fiction.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * A screen around one list (R.id.recyclerview) under its toolbar. Its hooks run in this order:
 * setupActivityComponent, setupToolbar, initView, initData. A pull on a refreshable list calls
 * loadData().
 */
public abstract class BaseRVActivity<T> extends BaseActivity
        implements RecyclerArrayAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound as a required view, so it is never null after onCreate binds the layout.
     */
    protected Toolbar mToolbar;
    /**
     * Required as well; a layout without R.id.recyclerview fails at bind time.
     */
    protected EasyRecyclerView mRecyclerView;
    /**
     * Null until setupAdapter runs.
     */
    protected RecyclerArrayAdapter<T> mAdapter;

    /**
     * Bridges BaseActivity's getLayoutResId to the name this class uses.
     */
    public abstract int getLayoutId();

    /**
     * Subclasses override getLayoutId, not this.
     */
    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * Forwards injection to setupActivityComponent, which runs before initViews.
     */
    @Override
    protected void injectDependencies(ActivityComponent component) {
        setupActivityComponent(component);
    }

    /**
     * Empty by default, for screens that need no injection.
     */
    protected void setupActivityComponent(ActivityComponent activityComponent) {
    }

    /**
     * Runs after binding and injection, as BaseActivity.onCreate orders.
     */
    @Override
    public void initViews() {
        setupToolbar();
        // mToolbar is non-null here because its binding is required, so a tap on the navigation
        // icon always finishes the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView comes before initData, so data loading can rely on views and the adapter set up
        // there.
        initView();
        initData();
    }

    public void setupToolbar() {
    }

    public void initView() {
    }

    /**
     * Called once from initViews; loadData is the hook for reloading on pull.
     */
    public void initData() {
    }

    /**
     * Empty by default, so pulling the list does nothing until a subclass overrides this.
     */
    public void loadData() {
    }

    /**
     * The list calls this on a pull once setupAdapter has registered this activity.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Empty by default; subclasses react to taps by overriding it.
     */
    @Override
    public void onItemClick(int position) {
    }

    /**
     * Returning false reports the long press as not consumed.
     */
    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }

    /**
     * Must be called after the views are bound, usually from initView. The loadMore argument is
     * not used in this method.
     */
    protected void setupAdapter(Class<? extends RecyclerArrayAdapter<T>> adapterClass, boolean refreshable, boolean loadMore) {
        try {
            // The adapter class must have a public constructor taking a Context; this activity is
            // passed as that Context.
            mAdapter = adapterClass.getConstructor(Context.class).newInstance(this);
        } catch (Exception e) {
            // Any reflection failure, such as a missing constructor, is rethrown unchecked and
            // ends onCreate.
            throw new RuntimeException(e);
        }
        // Without this, onItemClick and onItemLongClick are never called.
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // With refreshable false, pull-to-refresh is off, yet the listener below is still
        // registered.
        mRecyclerView.setEnabled(refreshable);
        // Refreshes then reach onRefresh and from there loadData.
        mRecyclerView.setOnRefreshListener(this);
    }
}
