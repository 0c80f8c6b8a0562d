/*
 * Dagger factory for the discussion presenter. Each get builds a new presenter from an API service
 * taken from the provider, then runs the members injector on it before returning it. create is the
 * static way for a component to obtain the factory.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookDiscussionPresenter_Factory implements Factory<BookDiscussionPresenter> {
  private final MembersInjector<BookDiscussionPresenter> bookDiscussionPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public BookDiscussionPresenter_Factory(
      MembersInjector<BookDiscussionPresenter> bookDiscussionPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Null inputs are caught here only when Java assertions are enabled; otherwise the first get
    // fails on the null reference.
    assert bookDiscussionPresenterMembersInjector != null;
    this.bookDiscussionPresenterMembersInjector = bookDiscussionPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BookDiscussionPresenter get() {
    // The constructor runs before member injection, so injected fields are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(bookDiscussionPresenterMembersInjector, new BookDiscussionPresenter(bookApiProvider.get()));
  }

  public static Factory<BookDiscussionPresenter> create(
      MembersInjector<BookDiscussionPresenter> bookDiscussionPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new BookDiscussionPresenter_Factory(bookDiscussionPresenterMembersInjector, bookApiProvider);
  }
}
