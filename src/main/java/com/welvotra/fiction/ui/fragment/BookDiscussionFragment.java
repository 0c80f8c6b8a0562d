/*
 * Recycler-list fragment that pairs the discussion presenter with post items. Its own code only
 * builds a book-community component on the given activity component to inject itself.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.bean.DiscussionList;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerBookCommunityComponent;
import com.welvotra.fiction.ui.presenter.BookDiscussionPresenter;

public class BookDiscussionFragment extends BaseRVFragment<BookDiscussionPresenter, DiscussionList.PostsBean> {

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerBookCommunityComponent.builder().appComponent(component).build().injectBookDiscussionFragment(this);
    }
}
