package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Returns a new SubRankPresenter from each get(), constructed with the provider's current
 * ApiService and then passed through the members injector.
 */
public final class SubRankPresenter_Factory implements Factory<SubRankPresenter> {
  private final MembersInjector<SubRankPresenter> subRankPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public SubRankPresenter_Factory(
      MembersInjector<SubRankPresenter> subRankPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // With assertions disabled these checks are skipped, and a null argument is only noticed when
    // get() uses it.
    assert subRankPresenterMembersInjector != null;
    this.subRankPresenterMembersInjector = subRankPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubRankPresenter get() {
    return MembersInjectors.injectMembers(subRankPresenterMembersInjector, new SubRankPresenter(bookApiProvider.get()));
  }

  public static Factory<SubRankPresenter> create(
      MembersInjector<SubRankPresenter> subRankPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new SubRankPresenter_Factory(subRankPresenterMembersInjector, bookApiProvider);
  }
}
