/*
 * Fragment that inflates the find layout and binds its recycler view through ButterKnife. It
 * requests no injection, so it holds no presenter.
 */
package com.welvotra.fiction.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseFragment;
import com.welvotra.fiction.di.ActivityComponent;

public class FindFragment extends BaseFragment {
    /**
     * Set by the ButterKnife binding, not by injection.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
    }
}
