/*
 * Bookshelf list that copies the collection list into its adapter during view setup, and again
 * whenever an EventBus message carries the refresh-collection text. It registers on the default
 * bus in initData and unregisters in onDestroyView. EventBus rejects a second registration of the
 * same subscriber, so initData must not run again before onDestroyView.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.bean.EventMsg;
import com.welvotra.fiction.bean.RecommendBooks;
import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerMainComponent;
import com.welvotra.fiction.manager.CollectionsManager;
import com.welvotra.fiction.manager.EventManager;
import com.welvotra.fiction.ui.easyadapter.RecommendAdapter;
import com.welvotra.fiction.ui.presenter.BookSyncPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bookshelf: CollectionsManager's books in their current order, shown again on each
 * EventManager.refreshCollectionList().
 */
public class RecommendFragment extends BaseRVFragment<BookSyncPresenter, RecommendBooks> {

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerMainComponent.builder().appComponent(component).build().injectRecommendFragment(this);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        initAdapter(RecommendAdapter.class, true, false);
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        // Clearing first keeps a reload from duplicating books already shown.
        mAdapter.clear();
        mAdapter.addAll(CollectionsManager.getInstance().getCollectionList());
        // Ends any refresh state at once, because the list comes from local storage with no wait.
        mRecyclerView.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMsg message) {
        if (EventManager.REFRESH_COLLECTION_LIST.equals(message.getMsg())) {
            loadFirstPage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
