/*
 * Wires the one MyFragment screen, which needs two presenters. initialize() builds ApiService and
 * Context providers from the ActivityComponent, a MinePresenter provider feeding the
 * BaseRVFragment base injector, and a BookSyncPresenter provider. The fragment's own injector is
 * then layered on the base injector, so one injectMembers call fills both levels.
 */
package com.welvotra.fiction.di;

import android.content.Context;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.base.BaseRVFragment_MembersInjector;
import com.welvotra.fiction.bean.CoolReaderRecord;
import com.welvotra.fiction.ui.presenter.BookSyncPresenter;
import com.welvotra.fiction.ui.presenter.BookSyncPresenter_Factory;
import com.welvotra.fiction.ui.presenter.MinePresenter;
import com.welvotra.fiction.ui.presenter.MinePresenter_Factory;
import com.welvotra.fiction.ui.fragment.MyFragment;
import com.welvotra.fiction.ui.fragment.MyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMyFragmentComponent implements MyFragmentComponent {
    /**
     * Always true, disabling the constructor's builder null check.
     */
    private static final boolean $assertionsOff = true;
    private Provider<Context> contextProvider;
    private Provider<ApiService> apiProvider;
    private Provider<MinePresenter> minePresenterProvider;
    /**
     * Never called directly by an inject method; it runs only as part of myFragmentInjector.
     */
    private MembersInjector<BaseRVFragment<MinePresenter, CoolReaderRecord>> mineBaseInjector;
    private Provider<BookSyncPresenter> bookSyncPresenterProvider;
    private MembersInjector<MyFragment> myFragmentInjector;

    private DaggerMyFragmentComponent(Builder builder) {
        if (!$assertionsOff && builder == null) {
            throw new AssertionError();
        }
        // All wiring is done once here; injectMyFragment reuses it.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Set before minePresenterProvider and bookSyncPresenterProvider, which capture
        // this field's value when they are created.
        this.apiProvider = new dagger.internal.Factory() {
            // Copied once from the builder, so later builder changes do not reach this component.
            private final ActivityComponent appComponent = builder.appComponent;

            // Untyped accessor delegating to the typed one below
            @Override
            public Object get() {
                return provideApiService();
            }

            public ApiService provideApiService() {
                // Queried on every get(); a null answer throws during injection, not at build().
                ApiService apiService = this.appComponent.apiService();
                if (apiService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return apiService;
            }
        };

        minePresenterProvider = MinePresenter_Factory.create(MembersInjectors.noOp(), apiProvider);
        // Captures minePresenterProvider, which therefore has to be assigned on the line above.
        mineBaseInjector = BaseRVFragment_MembersInjector.create(MembersInjectors.noOp(), minePresenterProvider);

        // Must exist before bookSyncPresenterProvider is created, which takes it along with
        // apiProvider.
        this.contextProvider = new dagger.internal.Factory() {
            // Same capture as in the ApiService provider; both read the ActivityComponent held by
            // the builder at initialize time.
            private final ActivityComponent appComponent = builder.appComponent;

            // Untyped accessor delegating to the typed one below
            @Override
            public Object get() {
                return provideContext();
            }

            public Context provideContext() {
                // Looked up per get(); a null Context throws a NullPointerException while
                // MyFragment is being injected.
                Context context = this.appComponent.context();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        this.bookSyncPresenterProvider = BookSyncPresenter_Factory.create(MembersInjectors.noOp(), contextProvider, apiProvider);
        // mineBaseInjector is passed as the supertype injector, so MyFragment gets the
        // MinePresenter of its BaseRVFragment base as well as its own BookSyncPresenter. Both
        // injectors must be assigned before this line.
        this.myFragmentInjector = MyFragment_MembersInjector.create(mineBaseInjector, bookSyncPresenterProvider);

    }

    @Override
    public MyFragment injectMyFragment(MyFragment myFragment) {
        // Runs the layered injector, which covers both MinePresenter from the base and
        // MyFragment's own BookSyncPresenter; the same instance comes back.
        myFragmentInjector.injectMembers(myFragment);
        return myFragment;
    }

    /**
     * Reached only through builder(); an ActivityComponent must be set before build().
     */
    public static final class Builder {
        private ActivityComponent appComponent;

        private Builder() {
        }

        public MyFragmentComponent build() {
            // A missing appComponent(...) call is reported here with IllegalStateException.
            if (this.appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerMyFragmentComponent(this);
        }

        public Builder appComponent(ActivityComponent appComponent) {
            // Null is rejected immediately; a second call overwrites the first.
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
