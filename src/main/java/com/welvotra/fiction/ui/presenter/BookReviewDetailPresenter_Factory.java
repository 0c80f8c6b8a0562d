/*
 * Dagger factory for the review-detail presenter. On each get it constructs a new presenter with
 * an API service fetched from the provider, then lets the members injector fill its fields and
 * returns it. The static create method is how a component obtains the factory.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookReviewDetailPresenter_Factory implements Factory<BookReviewDetailPresenter> {
  private final MembersInjector<BookReviewDetailPresenter> bookReviewDetailPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public BookReviewDetailPresenter_Factory(
      MembersInjector<BookReviewDetailPresenter> bookReviewDetailPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // With assertions disabled these checks are skipped, and a null argument instead fails when
    // get is first called.
    assert bookReviewDetailPresenterMembersInjector != null;
    this.bookReviewDetailPresenterMembersInjector = bookReviewDetailPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BookReviewDetailPresenter get() {
    // The constructor completes before member injection, so injected fields cannot be used inside
    // it.
    return MembersInjectors.injectMembers(bookReviewDetailPresenterMembersInjector, new BookReviewDetailPresenter(bookApiProvider.get()));
  }

  public static Factory<BookReviewDetailPresenter> create(
      MembersInjector<BookReviewDetailPresenter> bookReviewDetailPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new BookReviewDetailPresenter_Factory(bookReviewDetailPresenterMembersInjector, bookApiProvider);
  }
}
