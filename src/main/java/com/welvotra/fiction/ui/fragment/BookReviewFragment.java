/*
 * Recycler-list fragment that pairs the review presenter with review items. Its only own step
 * builds a book-community component on the activity component and injects the fragment.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.bean.BookReviewList;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerBookCommunityComponent;
import com.welvotra.fiction.ui.presenter.BookReviewPresenter;

public class BookReviewFragment extends BaseRVFragment<BookReviewPresenter, BookReviewList.ReviewsBean> {

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerBookCommunityComponent.builder().appComponent(component).build().injectBookReviewFragment(this);
    }
}
