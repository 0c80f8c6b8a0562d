/*
 * A Dagger component for the community screens that takes the app's ActivityComponent as a
 * dependency, so its builder must be given one. Each inject method fills the @Inject fields of the
 * screen passed in.
 */
package com.welvotra.fiction.di;

import com.welvotra.fiction.ui.activity.BookHelpDetailActivity;
import com.welvotra.fiction.ui.activity.BookReviewDetailActivity;
import com.welvotra.fiction.ui.fragment.BookDiscussionFragment;
import com.welvotra.fiction.ui.fragment.BookHelpFragment;
import com.welvotra.fiction.ui.fragment.BookReviewFragment;
import com.welvotra.fiction.ui.fragment.GirlBookDiscussionFragment;

import dagger.Component;

/**
 * Objects these screens inject can be built from apiService() and context() of the dependency.
 */
@Component(dependencies = ActivityComponent.class)
public interface BookCommunityComponent {
    /**
     * Each method returns the same instance it was given, after its fields are filled.
     */
    BookDiscussionFragment injectBookDiscussionFragment(BookDiscussionFragment bookDiscussionFragment);
    BookReviewFragment injectBookReviewFragment(BookReviewFragment bookReviewFragment);
    BookReviewDetailActivity injectBookReviewDetailActivity(BookReviewDetailActivity bookReviewDetailActivity);
    BookHelpFragment injectBookHelpFragment(BookHelpFragment bookHelpFragment);
    BookHelpDetailActivity injectBookHelpDetailActivity(BookHelpDetailActivity bookHelpDetailActivity);
    GirlBookDiscussionFragment injectGirlBookDiscussionFragment(GirlBookDiscussionFragment girlBookDiscussionFragment);

}
