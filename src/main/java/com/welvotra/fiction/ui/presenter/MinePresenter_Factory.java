/*
 * Produces a MinePresenter per get() call: the ApiService comes from the provider at that moment,
 * and the members injector runs on the presenter after construction.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> minePresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Without assertions enabled these checks do nothing, and a null argument surfaces only when
    // get() is called.
    assert minePresenterMembersInjector != null;
    this.minePresenterMembersInjector = minePresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public MinePresenter get() {
    return MembersInjectors.injectMembers(minePresenterMembersInjector, new MinePresenter(bookApiProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new MinePresenter_Factory(minePresenterMembersInjector, bookApiProvider);
  }
}
