/*
 * Supplies a new DiscussionPresenter on each get(): it builds the presenter with an ApiService
 * taken from the provider, then applies the members injector to it. The static create() only wraps
 * the constructor.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussionPresenter_Factory implements Factory<DiscussionPresenter> {
  private final MembersInjector<DiscussionPresenter> discussionPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public DiscussionPresenter_Factory(
      MembersInjector<DiscussionPresenter> discussionPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Assertions are checked only when enabled at runtime, so a null argument otherwise passes
    // until get().
    assert discussionPresenterMembersInjector != null;
    this.discussionPresenterMembersInjector = discussionPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public DiscussionPresenter get() {
    return MembersInjectors.injectMembers(discussionPresenterMembersInjector, new DiscussionPresenter(bookApiProvider.get()));
  }

  public static Factory<DiscussionPresenter> create(
      MembersInjector<DiscussionPresenter> discussionPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new DiscussionPresenter_Factory(discussionPresenterMembersInjector, bookApiProvider);
  }
}
