/*
 * Builds a new MainPresenter on each get(), constructing it with the provider's current ApiService
 * and then running the members injector over it; create() is a static shortcut to the constructor.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Checked only with assertions enabled, so a null injector or provider is otherwise kept and
    // fails in get().
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public MainPresenter get() {
    return MembersInjectors.injectMembers(mainPresenterMembersInjector, new MainPresenter(bookApiProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, bookApiProvider);
  }
}
