/*
 * Wires the community screens (discussion, review and help lists, their detail pages, and a second
 * discussion list) to presenters built over the shared ApiService. The Builder collects an
 * ActivityComponent, and build() constructs the component. Its initialize() creates one ApiService
 * provider and then, per screen, a presenter provider over it and a members injector over that
 * presenter provider. Each inject method hands the screen to its prepared injector and returns it,
 * so callers can inject in one expression. The providers and injectors are created once per
 * component and shared by every later inject call.
 */
package com.welvotra.fiction.di;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.base.BaseRVFragment_MembersInjector;
import com.welvotra.fiction.bean.BookHelpList;
import com.welvotra.fiction.bean.BookReviewList;
import com.welvotra.fiction.bean.DiscussionList;
import com.welvotra.fiction.ui.activity.BookHelpDetailActivity;
import com.welvotra.fiction.ui.activity.BookHelpDetailActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.BookReviewDetailActivity;
import com.welvotra.fiction.ui.activity.BookReviewDetailActivity_MembersInjector;
import com.welvotra.fiction.ui.presenter.BookDiscussionPresenter;
import com.welvotra.fiction.ui.presenter.BookDiscussionPresenter_Factory;
import com.welvotra.fiction.ui.presenter.BookHelpDetailPresenter;
import com.welvotra.fiction.ui.presenter.BookHelpDetailPresenter_Factory;
import com.welvotra.fiction.ui.presenter.BookHelpPresenter;
import com.welvotra.fiction.ui.presenter.BookHelpPresenter_Factory;
import com.welvotra.fiction.ui.presenter.BookReviewDetailPresenter;
import com.welvotra.fiction.ui.presenter.BookReviewDetailPresenter_Factory;
import com.welvotra.fiction.ui.presenter.BookReviewPresenter;
import com.welvotra.fiction.ui.presenter.BookReviewPresenter_Factory;
import com.welvotra.fiction.ui.presenter.DiscussionPresenter;
import com.welvotra.fiction.ui.presenter.DiscussionPresenter_Factory;
import com.welvotra.fiction.ui.fragment.BookDiscussionFragment;
import com.welvotra.fiction.ui.fragment.BookHelpFragment;
import com.welvotra.fiction.ui.fragment.BookReviewFragment;
import com.welvotra.fiction.ui.fragment.GirlBookDiscussionFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerBookCommunityComponent implements BookCommunityComponent {
    /**
     * Constant true, so the builder null check in the constructor never throws; build() is the
     * only caller and always passes itself.
     */
    private static final boolean $assertionsOff = true;
    /**
     * Every presenter provider below is built over this one provider, so all of them reach
     * ApiService through the same ActivityComponent.
     */
    private Provider<ApiService> apiProvider;

    private Provider<BookDiscussionPresenter> discussionPresenterProvider;
    /**
     * Injector for the BaseRVFragment base type; the discussion fragment is injected only through
     * it, so only the members BaseRVFragment declares are set.
     */
    private MembersInjector<BaseRVFragment<BookDiscussionPresenter, DiscussionList.PostsBean>> discussionInjector;
    private MembersInjector<BookDiscussionFragment> bookDiscussionFragmentInjector;

    private Provider<BookReviewPresenter> reviewPresenterProvider;
    private MembersInjector<BaseRVFragment<BookReviewPresenter, BookReviewList.ReviewsBean>> reviewInjector;
    private MembersInjector<BookReviewFragment> bookReviewFragmentInjector;

    private Provider<BookReviewDetailPresenter> reviewDetailPresenterProvider;
    private MembersInjector<BookReviewDetailActivity> bookReviewDetailActivityInjector;

    private Provider<BookHelpPresenter> helpPresenterProvider;
    private MembersInjector<BaseRVFragment<BookHelpPresenter, BookHelpList.HelpsBean>> helpInjector;
    private MembersInjector<BookHelpFragment> bookHelpFragmentInjector;

    private Provider<BookHelpDetailPresenter> helpDetailPresenterProvider;
    private MembersInjector<BookHelpDetailActivity> bookHelpDetailActivityInjector;

    private Provider<DiscussionPresenter> girlDiscussionPresenterProvider;
    private MembersInjector<BaseRVFragment<DiscussionPresenter, DiscussionList.PostsBean>> girlDiscussionInjector;
    private MembersInjector<GirlBookDiscussionFragment> girlBookDiscussionFragmentInjector;

    private DaggerBookCommunityComponent(Builder builder) {
        if (!$assertionsOff && builder == null) {
            throw new AssertionError();
        }
        // All wiring happens here, once; inject calls afterwards only run injectors that already
        // exist.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // An anonymous Factory, so the typed provideApiService can be called directly while get()
        // satisfies Provider.
        this.apiProvider = new dagger.internal.Factory() {
            // Copied from the builder when initialize runs, so changing the builder after build()
            // has no effect on this component.
            private final ActivityComponent appComponent = builder.appComponent;

            // Untyped accessor delegating to the typed one below
            @Override
            public Object get() {
                return provideApiService();
            }

            public ApiService provideApiService() {
                // Asked afresh on every get(), so a null from ActivityComponent surfaces during
                // injection, not during build().
                ApiService apiService = this.appComponent.apiService();
                if (apiService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return apiService;
            }
        };

        // The noOp() argument means the presenter gets no field injection. apiProvider must
        // already be assigned, since its current value is what the factory receives.
        this.discussionPresenterProvider = BookDiscussionPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.discussionInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), discussionPresenterProvider);
        // delegatingTo reuses the base-type injector for the subclass, so BookDiscussionFragment
        // receives exactly what its BaseRVFragment base declares.
        this.bookDiscussionFragmentInjector = MembersInjectors.delegatingTo(discussionInjector);

        this.reviewPresenterProvider = BookReviewPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.reviewInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), reviewPresenterProvider);
        this.bookReviewFragmentInjector = MembersInjectors.delegatingTo(reviewInjector);

        this.reviewDetailPresenterProvider = BookReviewDetailPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        // The detail activities have their own injector types rather than going through
        // BaseRVFragment.
        this.bookReviewDetailActivityInjector = BookReviewDetailActivity_MembersInjector.create(MembersInjectors.noOp(), reviewDetailPresenterProvider);

        this.helpPresenterProvider = BookHelpPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.helpInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), helpPresenterProvider);
        this.bookHelpFragmentInjector = MembersInjectors.delegatingTo(helpInjector);

        this.helpDetailPresenterProvider = BookHelpDetailPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.bookHelpDetailActivityInjector = BookHelpDetailActivity_MembersInjector.create(MembersInjectors.noOp(), helpDetailPresenterProvider);

        // The second discussion list uses DiscussionPresenter, a different presenter from the
        // first list's BookDiscussionPresenter, though both base types take
        // DiscussionList.PostsBean.
        this.girlDiscussionPresenterProvider = DiscussionPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.girlDiscussionInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), girlDiscussionPresenterProvider);
        this.girlBookDiscussionFragmentInjector = MembersInjectors.delegatingTo(girlDiscussionInjector);

    }

    @Override
    public BookDiscussionFragment injectBookDiscussionFragment(BookDiscussionFragment bookDiscussionFragment) {
        // Returning the argument lets a caller inject and keep using the fragment in one
        // statement.
        this.bookDiscussionFragmentInjector.injectMembers(bookDiscussionFragment);
        return bookDiscussionFragment;
    }

    @Override
    public BookReviewFragment injectBookReviewFragment(BookReviewFragment bookReviewFragment) {
        this.bookReviewFragmentInjector.injectMembers(bookReviewFragment);
        return bookReviewFragment;
    }

    @Override
    public BookReviewDetailActivity injectBookReviewDetailActivity(BookReviewDetailActivity bookReviewDetailActivity) {
        this.bookReviewDetailActivityInjector.injectMembers(bookReviewDetailActivity);
        return bookReviewDetailActivity;
    }

    @Override
    public BookHelpFragment injectBookHelpFragment(BookHelpFragment bookHelpFragment) {
        this.bookHelpFragmentInjector.injectMembers(bookHelpFragment);
        return bookHelpFragment;
    }

    @Override
    public BookHelpDetailActivity injectBookHelpDetailActivity(BookHelpDetailActivity bookHelpDetailActivity) {
        this.bookHelpDetailActivityInjector.injectMembers(bookHelpDetailActivity);
        return bookHelpDetailActivity;
    }

    @Override
    public GirlBookDiscussionFragment injectGirlBookDiscussionFragment(GirlBookDiscussionFragment girlBookDiscussionFragment) {
        this.girlBookDiscussionFragmentInjector.injectMembers(girlBookDiscussionFragment);
        return girlBookDiscussionFragment;
    }

    /**
     * Obtained only through builder(); appComponent(...) must be called before build().
     */
    public static final class Builder {
        private ActivityComponent appComponent;

        private Builder() {
        }

        public BookCommunityComponent build() {
            // Guards the case where appComponent(...) was never called; a null argument is already
            // rejected in the setter.
            if (this.appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerBookCommunityComponent(this);
        }

        public Builder appComponent(ActivityComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            // A second call replaces the first value; only the one present when build() runs is
            // used.
            this.appComponent = appComponent;
            return this;
        }
    }
}
