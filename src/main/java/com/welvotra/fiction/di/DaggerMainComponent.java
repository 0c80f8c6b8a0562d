/*
 * Assembles the main-screen injectors: the splash, main, report, setting and web activities plus
 * the recommend and find-book fragments. initialize() first creates a provider that reads
 * ApiService from the ActivityComponent, then the main presenter provider, then a Context
 * provider, since the book-sync presenter provider needs both Context and ApiService. Splash and
 * main activities share the main and book-sync presenter providers. The recommend fragment
 * receives a book-sync presenter through its BaseRVFragment base, and the settings, web and
 * find-book screens receive nothing.
 */
package com.welvotra.fiction.di;

import android.content.Context;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.base.BaseRVFragment_MembersInjector;
import com.welvotra.fiction.bean.RecommendBooks;
import com.welvotra.fiction.ui.activity.MainActivity;
import com.welvotra.fiction.ui.activity.MainActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.ReportActivity;
import com.welvotra.fiction.ui.activity.ReportActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.SettingActivity;
import com.welvotra.fiction.ui.activity.SplashActivity;
import com.welvotra.fiction.ui.activity.SplashActivity_MembersInjector;
import com.welvotra.fiction.ui.activity.WebActivity;
import com.welvotra.fiction.ui.presenter.BookSyncPresenter;
import com.welvotra.fiction.ui.presenter.BookSyncPresenter_Factory;
import com.welvotra.fiction.ui.presenter.MainPresenter;
import com.welvotra.fiction.ui.presenter.MainPresenter_Factory;
import com.welvotra.fiction.ui.presenter.ReportPresenter;
import com.welvotra.fiction.ui.presenter.ReportPresenter_Factory;
import com.welvotra.fiction.ui.fragment.FindBookFragment;
import com.welvotra.fiction.ui.fragment.RecommendFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    /**
     * Constant true, so the builder null check never runs.
     */
    private static final boolean $assertionsOff = true;
    private Provider<ApiService> apiProvider;
    /**
     * Reads ActivityComponent.context() on every get(), throwing if it returns null.
     */
    private Provider<Context> contextProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private Provider<BookSyncPresenter> bookSyncPresenterProvider;
    private MembersInjector<SplashActivity> splashInjector;
    private MembersInjector<MainActivity> mainInjector;
    private Provider<ReportPresenter> reportPresenterProvider;
    /**
     * Only ReportActivity uses this injector and its ReportPresenter provider.
     */
    private MembersInjector<ReportActivity> reportInjector;
    private MembersInjector<BaseRVFragment<BookSyncPresenter, RecommendBooks>> recommendInjectorBase;
    private MembersInjector<RecommendFragment> recommendInjector;

    private DaggerMainComponent(Builder builder) {
        if (!$assertionsOff && builder == null) {
            throw new AssertionError();
        }
        // initialize() does all wiring once; later inject calls only run prepared injectors.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.apiProvider = new dagger.internal.Factory() {
            // Copied from the builder once, as initialize runs.
            private final ActivityComponent appComponent = builder.appComponent;

            // Untyped accessor delegating to the typed one below
            @Override
            public Object get() {
                return provideApiService();
            }

            public ApiService provideApiService() {
                // Looked up on each get(); a null reply becomes a NullPointerException during
                // injection rather than at build().
                ApiService apiService = this.appComponent.apiService();
                if (apiService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return apiService;
            }
        };

        // Assigned right after apiProvider, which it captures; both splashInjector and
        // mainInjector later take it.
        this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);

        // Needed by BookSyncPresenter, so it is assigned before bookSyncPresenterProvider is
        // created.
        this.contextProvider = new dagger.internal.Factory() {
            private final ActivityComponent appComponent = builder.appComponent;

            // Untyped accessor delegating to the typed one below
            @Override
            public Object get() {
                return provideContext();
            }

            public Context provideContext() {
                Context context = this.appComponent.context();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };

        // Both providers must be assigned by now; three injectors below (splash, main and
        // recommend) are built over this one provider.
        this.bookSyncPresenterProvider = BookSyncPresenter_Factory.create(MembersInjectors.noOp(), contextProvider, apiProvider);

        // Splash and main activities receive the same pair of presenter providers, main first,
        // then book sync.
        this.splashInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider, bookSyncPresenterProvider);

        this.mainInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider, bookSyncPresenterProvider);

        this.reportPresenterProvider = ReportPresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        this.reportInjector = ReportActivity_MembersInjector.create(MembersInjectors.noOp(), reportPresenterProvider);

        // The recommend fragment's base type pairs BookSyncPresenter with RecommendBooks, so this
        // fragment is fed by the book-sync provider, not a presenter of its own.
        this.recommendInjectorBase = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), bookSyncPresenterProvider);
        this.recommendInjector = MembersInjectors.delegatingTo(recommendInjectorBase);

    }

    @Override
    public SplashActivity injectSplashActivity(SplashActivity splashActivity) {
        // Returns its argument after injection, allowing one-line use at the call site.
        this.splashInjector.injectMembers(splashActivity);
        return splashActivity;
    }

    @Override
    public MainActivity injectMainActivity(MainActivity mainActivity) {
        this.mainInjector.injectMembers(mainActivity);
        return mainActivity;
    }

    @Override
    public SettingActivity injectSettingActivity(SettingActivity settingActivity) {
        // SettingActivity has no injector field; noOp() leaves it unchanged.
        MembersInjectors.noOp().injectMembers(settingActivity);
        return settingActivity;
    }

    @Override
    public ReportActivity injectReportActivity(ReportActivity reportActivity) {
        this.reportInjector.injectMembers(reportActivity);
        return reportActivity;
    }

    @Override
    public WebActivity injectWebActivity(WebActivity webActivity) {
        // Nothing is injected into WebActivity either.
        MembersInjectors.noOp().injectMembers(webActivity);
        return webActivity;
    }

    @Override
    public RecommendFragment injectRecommendFragment(RecommendFragment recommendFragment) {
        // Injected only through the BaseRVFragment injector via delegatingTo.
        this.recommendInjector.injectMembers(recommendFragment);
        return recommendFragment;
    }

    @Override
    public FindBookFragment injectFindBookFragment(FindBookFragment findBookFragment) {
        // FindBookFragment is returned untouched.
        MembersInjectors.noOp().injectMembers(findBookFragment);
        return findBookFragment;
    }

    public static final class Builder {
        private ActivityComponent appComponent;

        private Builder() {
        }

        public MainComponent build() {
            // Throws when appComponent(...) was skipped; build() is the only way to reach the
            // private constructor.
            if (this.appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder appComponent(ActivityComponent appComponent) {
            // Null is rejected here, at once; a later call replaces the stored value.
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
