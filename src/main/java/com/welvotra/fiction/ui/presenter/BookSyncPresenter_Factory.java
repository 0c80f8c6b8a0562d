/*
 * Creates BookSyncPresenter instances on demand: each get() reads a Context and an ApiService from
 * the stored providers, constructs the presenter with them, then runs the members injector on it
 * before returning it. The providers are queried on every call, so each get() builds a new
 * presenter from whatever the providers return at that moment.
 */
package com.welvotra.fiction.ui.presenter;

import android.content.Context;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookSyncPresenter_Factory implements Factory<BookSyncPresenter> {
  private final MembersInjector<BookSyncPresenter> bookSyncPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> bookApiProvider;

  public BookSyncPresenter_Factory(
      MembersInjector<BookSyncPresenter> bookSyncPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> bookApiProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later in get().
    assert bookSyncPresenterMembersInjector != null;
    this.bookSyncPresenterMembersInjector = bookSyncPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BookSyncPresenter get() {
    // Construction happens first and member injection second, so injected fields are still unset
    // while the presenter's constructor runs.
    return MembersInjectors.injectMembers(bookSyncPresenterMembersInjector, new BookSyncPresenter(contextProvider.get(), bookApiProvider.get()));
  }

  public static Factory<BookSyncPresenter> create(
      MembersInjector<BookSyncPresenter> bookSyncPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> bookApiProvider) {
    return new BookSyncPresenter_Factory(bookSyncPresenterMembersInjector, contextProvider, bookApiProvider);
  }
}
