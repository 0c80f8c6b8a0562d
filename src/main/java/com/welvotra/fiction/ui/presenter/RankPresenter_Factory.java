/*
 * Returns a new RankPresenter from each get(): the presenter is constructed with the provider's
 * current ApiService and then passed through the members injector.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankPresenter_Factory implements Factory<RankPresenter> {
  private final MembersInjector<RankPresenter> rankPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public RankPresenter_Factory(
      MembersInjector<RankPresenter> rankPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Active only with assertions enabled; otherwise a null argument is stored and breaks later in
    // get().
    assert rankPresenterMembersInjector != null;
    this.rankPresenterMembersInjector = rankPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public RankPresenter get() {
    return MembersInjectors.injectMembers(rankPresenterMembersInjector, new RankPresenter(bookApiProvider.get()));
  }

  public static Factory<RankPresenter> create(
      MembersInjector<RankPresenter> rankPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new RankPresenter_Factory(rankPresenterMembersInjector, bookApiProvider);
  }
}
