/*
 * Creates a fresh EndPresenter for every get() call, constructing it with an ApiService taken from
 * the provider at that moment and then running the members injector on it.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EndPresenter_Factory implements Factory<EndPresenter> {
  private final MembersInjector<EndPresenter> endPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public EndPresenter_Factory(
      MembersInjector<EndPresenter> endPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // These null checks fire only with assertions enabled; without them a null injector or
    // provider is accepted here.
    assert endPresenterMembersInjector != null;
    this.endPresenterMembersInjector = endPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public EndPresenter get() {
    return MembersInjectors.injectMembers(endPresenterMembersInjector, new EndPresenter(bookApiProvider.get()));
  }

  public static Factory<EndPresenter> create(
      MembersInjector<EndPresenter> endPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new EndPresenter_Factory(endPresenterMembersInjector, bookApiProvider);
  }
}
