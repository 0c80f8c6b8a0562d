/*
 * Dagger factory for the help-detail presenter. Every get constructs a new presenter around an API
 * service drawn from the provider, then applies the members injector before returning it. The
 * static create method is how a component gets the factory.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookHelpDetailPresenter_Factory implements Factory<BookHelpDetailPresenter> {
  private final MembersInjector<BookHelpDetailPresenter> bookHelpDetailPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public BookHelpDetailPresenter_Factory(
      MembersInjector<BookHelpDetailPresenter> bookHelpDetailPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // These checks run only with assertions enabled; without them, a null provider fails at the
    // first get instead.
    assert bookHelpDetailPresenterMembersInjector != null;
    this.bookHelpDetailPresenterMembersInjector = bookHelpDetailPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BookHelpDetailPresenter get() {
    // Member injection runs on the finished instance, after its constructor has returned.
    return MembersInjectors.injectMembers(bookHelpDetailPresenterMembersInjector, new BookHelpDetailPresenter(bookApiProvider.get()));
  }

  public static Factory<BookHelpDetailPresenter> create(
      MembersInjector<BookHelpDetailPresenter> bookHelpDetailPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new BookHelpDetailPresenter_Factory(bookHelpDetailPresenterMembersInjector, bookApiProvider);
  }
}
