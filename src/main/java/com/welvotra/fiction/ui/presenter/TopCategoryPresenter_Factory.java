/*
 * Returns a new TopCategoryPresenter from each get(): the ApiService is read from the provider at
 * call time, the presenter is constructed with it, and the members injector is applied afterwards.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopCategoryPresenter_Factory implements Factory<TopCategoryPresenter> {
  private final MembersInjector<TopCategoryPresenter> topCategoryPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public TopCategoryPresenter_Factory(
      MembersInjector<TopCategoryPresenter> topCategoryPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // With assertions disabled nothing is checked here, so a null argument is stored and only
    // fails once get() runs.
    assert topCategoryPresenterMembersInjector != null;
    this.topCategoryPresenterMembersInjector = topCategoryPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public TopCategoryPresenter get() {
    return MembersInjectors.injectMembers(topCategoryPresenterMembersInjector, new TopCategoryPresenter(bookApiProvider.get()));
  }

  public static Factory<TopCategoryPresenter> create(
      MembersInjector<TopCategoryPresenter> topCategoryPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new TopCategoryPresenter_Factory(topCategoryPresenterMembersInjector, bookApiProvider);
  }
}
