/*
 * Dagger factory for the review presenter. Each get builds a new presenter from an API service the
 * provider returns, then runs the members injector on it before handing it back. The static create
 * method is how a component gets the factory.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookReviewPresenter_Factory implements Factory<BookReviewPresenter> {
  private final MembersInjector<BookReviewPresenter> bookReviewPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public BookReviewPresenter_Factory(
      MembersInjector<BookReviewPresenter> bookReviewPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Checked only with assertions enabled; otherwise a null shows up as a failure on the first
    // get.
    assert bookReviewPresenterMembersInjector != null;
    this.bookReviewPresenterMembersInjector = bookReviewPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BookReviewPresenter get() {
    // Injection of fields follows construction, so the constructor sees them unset.
    return MembersInjectors.injectMembers(bookReviewPresenterMembersInjector, new BookReviewPresenter(bookApiProvider.get()));
  }

  public static Factory<BookReviewPresenter> create(
      MembersInjector<BookReviewPresenter> bookReviewPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new BookReviewPresenter_Factory(bookReviewPresenterMembersInjector, bookApiProvider);
  }
}
