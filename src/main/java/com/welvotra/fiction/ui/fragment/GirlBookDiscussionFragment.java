/*
 * Shows a paged list of discussion posts whose sort order and distillate filter come from
 * SelectionEvent messages on the default EventBus. initViews sets up the adapter and loads the
 * first page; appendPosts then replaces the list on a refresh or adds to it, and advances the
 * start offset that loadMore sends. The bus subscription runs from initData to onDestroyView.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.bean.DiscussionList;
import com.welvotra.fiction.bean.support.SelectionEvent;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerBookCommunityComponent;
import com.welvotra.fiction.ui.contract.DiscussionContract;
import com.welvotra.fiction.ui.presenter.DiscussionPresenter;
import com.welvotra.fiction.ui.easyadapter.BookDiscussionAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GirlBookDiscussionFragment extends BaseRVFragment<DiscussionPresenter, DiscussionList.PostsBean>
        implements DiscussionContract.DiscussionView {

    /**
     * Defaults used until the first SelectionEvent replaces them.
     */
    private String sortOrder = "updated";
    private String distillateFilter = "";

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerBookCommunityComponent.builder().appComponent(component).build().injectGirlBookDiscussionFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_easy_recyclerview;
    }

    /*************************EventBus事件订阅*************************/

    @Override
    public void initData() {
        // Paired with the unregister in onDestroyView; without that, a destroyed view would keep
        // receiving selection events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        initAdapter(BookDiscussionAdapter.class,true,true);
        loadFirstPage();
    }

    @Override
    public void appendPosts(List<DiscussionList.PostsBean> postsListBeanList, boolean isRefresh) {
        if (isRefresh) {
            // A refresh resets the offset before counting, so a first page of 20 posts leaves
            // start at 20 and loadMore next asks from offset 20.
            mAdapter.clear();
            start = 0;
        }
        mAdapter.addAll(postsListBeanList);
        start += postsListBeanList.size();
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public void stopRefreshing() {
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onPageChanged(int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectionEvent(SelectionEvent event) {
        // Shows the spinner at once; stopRefreshing hides it again.
        mRecyclerView.setRefreshing(true);
        sortOrder = event.sort;
        distillateFilter = event.distillate;
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        super.loadFirstPage();
        // Always asks for offset 0; start itself is reset only when the refreshed results reach
        // appendPosts.
        mPresenter.getDiscussionList(sortOrder, distillateFilter, 0, limit);
    }

    @Override
    public void loadMore() {
        mPresenter.getDiscussionList(sortOrder, distillateFilter, start, limit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void printDebugInfo() {
        System.out.println("这里是无效代码，请不要理会");
        double maxValue = Math.max(10, 20);
        double asin = Math.asin(maxValue);
        System.out.println(asin);
        int max = String.valueOf(10000000).length();
        System.out.println(max);
        System.out.println("===========end===========");
    }
}
