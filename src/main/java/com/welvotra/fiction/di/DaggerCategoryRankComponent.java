/*
 * Builds the injectors behind CategoryRankComponent for the category, rank, subject and end-page
 * screens. The Builder takes an ActivityComponent, and the constructor runs initialize(). That
 * method first creates a provider that pulls ApiService from it, then, in dependency order, each
 * presenter provider and the members injectors that consume it. Each inject method pushes one
 * screen through its injector; SubRankActivity is the exception and receives nothing. Because
 * several injectors share a presenter provider, a field must be assigned before any line that
 * passes it on, or that injector would capture null.
 */
package com.welvotra.fiction.di;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.base.BaseRVFragment_MembersInjector;
import com.welvotra.fiction.bean.BookLists;
import com.welvotra.fiction.bean.BooksByCats;
import com.welvotra.fiction.ui.activity.EndActivity;
import com.welvotra.fiction.ui.activity.EndActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.RankActivity;
import com.welvotra.fiction.ui.activity.RankActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.SubCategoryListActivity;
import com.welvotra.fiction.ui.activity.SubCategoryListActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.SubOtherHomeRankActivity;
import com.welvotra.fiction.ui.activity.SubOtherHomeRankActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.SubRankActivity;
import com.welvotra.fiction.ui.activity.SubjectBookListActivity;
import com.welvotra.fiction.ui.activity.SubjectBookListActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.SubjectBookListDetailActivity;
import com.welvotra.fiction.ui.activity.SubjectBookListDetailActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.TopCategoryListActivity;
import com.welvotra.fiction.ui.activity.TopCategoryListActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.TopRankActivity;
import com.welvotra.fiction.ui.activity.TopRankActivity_MembersInjector;
import com.welvotra.fiction.ui.presenter.EndPresenter;
import com.welvotra.fiction.ui.presenter.EndPresenter_Factory;
import com.welvotra.fiction.ui.presenter.RankPresenter;
import com.welvotra.fiction.ui.presenter.RankPresenter_Factory;
import com.welvotra.fiction.ui.presenter.SubCategoryListPresenter;
import com.welvotra.fiction.ui.presenter.SubCategoryListPresenter_Factory;
import com.welvotra.fiction.ui.presenter.SubCategoryPresenter;
import com.welvotra.fiction.ui.presenter.SubCategoryPresenter_Factory;
import com.welvotra.fiction.ui.presenter.SubRankPresenter;
import com.welvotra.fiction.ui.presenter.SubRankPresenter_Factory;
import com.welvotra.fiction.ui.presenter.SubjectBookListDetailPresenter;
import com.welvotra.fiction.ui.presenter.SubjectBookListDetailPresenter_Factory;
import com.welvotra.fiction.ui.presenter.SubjectBookListPresenter;
import com.welvotra.fiction.ui.presenter.SubjectBookListPresenter_Factory;
import com.welvotra.fiction.ui.presenter.SubjectPresenter;
import com.welvotra.fiction.ui.presenter.SubjectPresenter_Factory;
import com.welvotra.fiction.ui.presenter.TopCategoryPresenter;
import com.welvotra.fiction.ui.presenter.TopCategoryPresenter_Factory;
import com.welvotra.fiction.ui.fragment.CategoryFragment;
import com.welvotra.fiction.ui.fragment.CategoryFragment_MembersInjector;
import com.welvotra.fiction.ui.fragment.SubCategoryFragment;
import com.welvotra.fiction.ui.fragment.SubRankFragment;
import com.welvotra.fiction.ui.fragment.SubjectFragment;
import com.welvotra.fiction.ui.fragment.TopRankFragment;
import com.welvotra.fiction.ui.fragment.TopRankFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Injects the category, rank and subject screens. Several screens share a presenter provider.
 * topCategoryPresenterProvider serves TopCategoryListActivity and CategoryFragment.
 * subRankPresenterProvider serves SubRankFragment and SubOtherHomeRankActivity.
 * rankPresenterProvider serves TopRankActivity, TopRankFragment and RankActivity.
 */
public final class DaggerCategoryRankComponent implements CategoryRankComponent {
    /**
     * Always true, so the constructor's AssertionError branch is unreachable; the private
     * constructor is only called by build().
     */
    private static final boolean $assertionsOff = true;
    /**
     * Every presenter provider in this class is created over this one provider.
     */
    private Provider<ApiService> apiProvider;

    private Provider<TopCategoryPresenter> topCategoryPresenterProvider;
    private MembersInjector<TopCategoryListActivity> topCategoryListActivityInjector;
    /**
     * Used only by endActivityInjector.
     */
    private Provider<EndPresenter> endPresenterProvider;
    private MembersInjector<EndActivity> endActivityInjector;
    private Provider<SubCategoryListPresenter> subCategoryListPresenterProvider;
    private MembersInjector<SubCategoryListActivity> subCategoryListActivityInjector;
    private Provider<SubRankPresenter> subRankPresenterProvider;
    /**
     * Base-type injector; SubRankFragment is injected through it, so only members BaseRVFragment
     * declares get a SubRankPresenter.
     */
    private MembersInjector<BaseRVFragment<SubRankPresenter, BooksByCats.BooksBean>> subRankBaseInjector;
    private MembersInjector<SubRankFragment> subRankFragmentInjector;
    private Provider<SubjectBookListPresenter> subjectBookListPresenterProvider;
    private MembersInjector<SubjectBookListActivity> subjectBookListActivityInjector;
    private Provider<SubjectPresenter> subjectPresenterProvider;
    private MembersInjector<BaseRVFragment<SubjectPresenter, BookLists.BookListsBean>> subjectBaseInjector;
    private MembersInjector<SubjectFragment> subjectFragmentInjector;
    private Provider<SubjectBookListDetailPresenter> subjectBookListDetailPresenterProvider;
    private MembersInjector<SubjectBookListDetailActivity> subjectBookListDetailActivityInjector;
    private MembersInjector<CategoryFragment> categoryFragmentInjector;
    private Provider<SubCategoryPresenter> subCategoryPresenterProvider;
    /**
     * Same item type as subRankBaseInjector, BooksByCats.BooksBean, but backed by
     * SubCategoryPresenter, so the two fragments stay on separate presenters.
     */
    private MembersInjector<BaseRVFragment<SubCategoryPresenter, BooksByCats.BooksBean>> subCategoryBaseInjector;
    private MembersInjector<SubCategoryFragment> subCategoryFragmentInjector;
    private Provider<RankPresenter> rankPresenterProvider;
    private MembersInjector<TopRankActivity> topRankActivityInjector;
    private MembersInjector<SubOtherHomeRankActivity> subOtherHomeRankActivityInjector;
    private MembersInjector<TopRankFragment> topRankFragmentInjector;
    private MembersInjector<RankActivity> rankActivityInjector;

    private DaggerCategoryRankComponent(Builder builder) {
        if (!$assertionsOff && builder == null) {
            throw new AssertionError();
        }
        // All providers and injectors are created once here and reused by every inject call on
        // this component.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.apiProvider = new dagger.internal.Factory() {
            // Captured when initialize runs; the builder has no further influence over this
            // component after build().
            private final ActivityComponent appComponent = builder.appComponent;

            // Untyped accessor delegating to the typed one below
            @Override
            public Object get() {
                return provideApiService();
            }

            public ApiService provideApiService() {
                // Called on each get(), so ApiService is looked up at injection time; a null reply
                // throws here rather than at build().
                ApiService apiService = this.appComponent.apiService();
                if (apiService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return apiService;
            }
        };

        // apiProvider is already assigned, so the factory receives the live provider; moving this
        // above the apiProvider assignment would hand it null.
        this.topCategoryPresenterProvider = TopCategoryPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        // The noOp argument means the activity's supertypes contribute no injected members; only
        // the presenter is supplied.
        this.topCategoryListActivityInjector = TopCategoryListActivity_MembersInjector.create(MembersInjectors.noOp(), topCategoryPresenterProvider);

        this.endPresenterProvider = EndPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.endActivityInjector = EndActivity_MembersInjector.create(MembersInjectors.noOp(), endPresenterProvider);

        this.subCategoryListPresenterProvider = SubCategoryListPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.subCategoryListActivityInjector = SubCategoryListActivity_MembersInjector.create(MembersInjectors.noOp(), subCategoryListPresenterProvider);

        // Must stay above both of its users, subRankBaseInjector here and
        // subOtherHomeRankActivityInjector near the end.
        this.subRankPresenterProvider = SubRankPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.subRankBaseInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), subRankPresenterProvider);
        // delegatingTo casts the base-type injector to the subclass type, so the fragment needs no
        // injector of its own.
        this.subRankFragmentInjector = MembersInjectors.delegatingTo(subRankBaseInjector);

        this.subjectBookListPresenterProvider = SubjectBookListPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.subjectBookListActivityInjector = SubjectBookListActivity_MembersInjector.create(MembersInjectors.noOp(), subjectBookListPresenterProvider);

        this.subjectPresenterProvider = SubjectPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.subjectBaseInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), subjectPresenterProvider);
        // Same pattern as the rank fragment: SubjectFragment is filled purely through its
        // BaseRVFragment base with a SubjectPresenter.
        this.subjectFragmentInjector = MembersInjectors.delegatingTo(subjectBaseInjector);

        this.subjectBookListDetailPresenterProvider = SubjectBookListDetailPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.subjectBookListDetailActivityInjector = SubjectBookListDetailActivity_MembersInjector.create(MembersInjectors.noOp(), subjectBookListDetailPresenterProvider);

        // Works only because topCategoryPresenterProvider was assigned earlier in initialize; if
        // this line moved above that assignment, CategoryFragment would be wired to a null
        // provider.
        this.categoryFragmentInjector = CategoryFragment_MembersInjector.create(MembersInjectors.noOp(), topCategoryPresenterProvider);

        this.subCategoryPresenterProvider = SubCategoryPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.subCategoryBaseInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), subCategoryPresenterProvider);
        this.subCategoryFragmentInjector = MembersInjectors.delegatingTo(subCategoryBaseInjector);

        // Three injectors below depend on this provider.
        this.rankPresenterProvider = RankPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        // Example: injectTopRankActivity(a) calls topRankActivityInjector.injectMembers(a), which
        // draws from rankPresenterProvider, whose factory was handed apiProvider, which in turn
        // asks ActivityComponent for ApiService.
        this.topRankActivityInjector = TopRankActivity_MembersInjector.create(MembersInjectors.noOp(), rankPresenterProvider);

        // Depends on subRankPresenterProvider having been assigned far above, so that block must
        // stay earlier in initialize.
        this.subOtherHomeRankActivityInjector = SubOtherHomeRankActivity_MembersInjector.create(MembersInjectors.noOp(), subRankPresenterProvider);

        this.topRankFragmentInjector = TopRankFragment_MembersInjector.create(MembersInjectors.noOp(), rankPresenterProvider);

        this.rankActivityInjector = RankActivity_MembersInjector.create(MembersInjectors.noOp(), rankPresenterProvider);
    }

    @Override
    public TopCategoryListActivity injectTopCategoryListActivity(TopCategoryListActivity topCategoryListActivity) {
        // Returns the instance it was given after injection, so the call can be chained.
        this.topCategoryListActivityInjector.injectMembers(topCategoryListActivity);
        return topCategoryListActivity;
    }

    @Override
    public EndActivity injectEndActivity(EndActivity endActivity) {
        this.endActivityInjector.injectMembers(endActivity);
        return endActivity;
    }

    @Override
    public SubCategoryListActivity injectSubCategoryListActivity(SubCategoryListActivity subCategoryListActivity) {
        // Injects a SubCategoryListPresenter; that presenter provider has no other user.
        this.subCategoryListActivityInjector.injectMembers(subCategoryListActivity);
        return subCategoryListActivity;
    }

    @Override
    public SubRankFragment injectSubRankFragment(SubRankFragment subRankFragment) {
        // Goes through the delegating injector, so only BaseRVFragment's members are set on the
        // fragment.
        this.subRankFragmentInjector.injectMembers(subRankFragment);
        return subRankFragment;
    }

    @Override
    public SubjectBookListActivity injectSubjectBookListActivity(SubjectBookListActivity subjectBookListActivity) {
        // Its presenter provider serves this activity alone.
        this.subjectBookListActivityInjector.injectMembers(subjectBookListActivity);
        return subjectBookListActivity;
    }

    @Override
    public SubjectFragment injectSubjectFragment(SubjectFragment subjectFragment) {
        // Only BaseRVFragment members are set, via the delegating injector built from
        // subjectBaseInjector.
        this.subjectFragmentInjector.injectMembers(subjectFragment);
        return subjectFragment;
    }

    @Override
    public SubjectBookListDetailActivity injectSubjectBookListDetailActivity(SubjectBookListDetailActivity subjectBookListDetailActivity) {
        // Uses the detail presenter provider, which no other injector takes.
        this.subjectBookListDetailActivityInjector.injectMembers(subjectBookListDetailActivity);
        return subjectBookListDetailActivity;
    }

    @Override
    public CategoryFragment injectCategoryFragment(CategoryFragment categoryFragment) {
        this.categoryFragmentInjector.injectMembers(categoryFragment);
        return categoryFragment;
    }

    @Override
    public SubCategoryFragment injectSubCategoryFragment(SubCategoryFragment subCategoryFragment) {
        // Like the sub-rank fragment, this one is injected only through its BaseRVFragment base,
        // here with a SubCategoryPresenter.
        this.subCategoryFragmentInjector.injectMembers(subCategoryFragment);
        return subCategoryFragment;
    }

    @Override
    public TopRankActivity injectTopRankActivity(TopRankActivity topRankActivity) {
        this.topRankActivityInjector.injectMembers(topRankActivity);
        return topRankActivity;
    }

    @Override
    public SubRankActivity injectSubRankActivity(SubRankActivity subRankActivity) {
        // No injector field exists for this activity; noOp() leaves it untouched and it is
        // returned as given.
        MembersInjectors.noOp().injectMembers(subRankActivity);
        return subRankActivity;
    }

    @Override
    public SubOtherHomeRankActivity injectSubOtherHomeRankActivity(SubOtherHomeRankActivity subOtherHomeRankActivity) {
        this.subOtherHomeRankActivityInjector.injectMembers(subOtherHomeRankActivity);
        return subOtherHomeRankActivity;
    }

    @Override
    public TopRankFragment injectTopRankFragment(TopRankFragment topRankFragment) {
        // Like CategoryFragment, TopRankFragment uses its own injector type rather than delegating
        // to a BaseRVFragment injector.
        this.topRankFragmentInjector.injectMembers(topRankFragment);
        return topRankFragment;
    }

    @Override
    public RankActivity injectRankActivity(RankActivity rankActivity) {
        // Shares rankPresenterProvider with the top rank screens, so a change to that provider's
        // wiring affects all three.
        this.rankActivityInjector.injectMembers(rankActivity);
        return rankActivity;
    }

    /**
     * Only reachable through builder(); build() demands an ActivityComponent first.
     */
    public static final class Builder {
        private ActivityComponent appComponent;

        private Builder() {
        }

        public CategoryRankComponent build() {
            // Fails fast with IllegalStateException when appComponent(...) was never called,
            // before any provider is created.
            if (this.appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            // The builder passes itself; initialize copies appComponent out of it at once.
            return new DaggerCategoryRankComponent(this);
        }

        public Builder appComponent(ActivityComponent appComponent) {
            // Rejects null immediately; calling it again overwrites the stored ActivityComponent,
            // and build() uses whichever is stored last.
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
