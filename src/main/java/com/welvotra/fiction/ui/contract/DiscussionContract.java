/*
 * View callbacks for a discussion list: append posts, with a flag set when they come from a
 * refresh, and stop refreshing.
 */
package com.welvotra.fiction.ui.contract;

import com.welvotra.fiction.bean.DiscussionList;

import java.util.List;

public interface DiscussionContract {

    interface DiscussionView {
        void appendPosts(List<DiscussionList.PostsBean> postsListBeanList, boolean isRefresh);

        void stopRefreshing();
    }
}
