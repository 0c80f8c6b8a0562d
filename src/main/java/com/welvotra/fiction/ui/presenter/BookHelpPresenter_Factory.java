/*
 * Dagger factory for the help presenter. get makes a new presenter from the provider's API
 * service, then runs the members injector on it and returns the result. Components obtain the
 * factory through the static create method.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookHelpPresenter_Factory implements Factory<BookHelpPresenter> {
  private final MembersInjector<BookHelpPresenter> bookHelpPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public BookHelpPresenter_Factory(
      MembersInjector<BookHelpPresenter> bookHelpPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Enforced only when assertions are on; otherwise a null argument surfaces at the first get.
    assert bookHelpPresenterMembersInjector != null;
    this.bookHelpPresenterMembersInjector = bookHelpPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BookHelpPresenter get() {
    // Fields are injected only after the constructor has finished.
    return MembersInjectors.injectMembers(bookHelpPresenterMembersInjector, new BookHelpPresenter(bookApiProvider.get()));
  }

  public static Factory<BookHelpPresenter> create(
      MembersInjector<BookHelpPresenter> bookHelpPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new BookHelpPresenter_Factory(bookHelpPresenterMembersInjector, bookApiProvider);
  }
}
