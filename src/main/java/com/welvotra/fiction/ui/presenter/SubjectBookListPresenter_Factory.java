/*
 * Each get() builds a new SubjectBookListPresenter from the ApiService the provider returns at
 * that moment, then runs the members injector on it before returning it.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectBookListPresenter_Factory implements Factory<SubjectBookListPresenter> {
  private final MembersInjector<SubjectBookListPresenter> subjectBookListPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public SubjectBookListPresenter_Factory(
      MembersInjector<SubjectBookListPresenter> subjectBookListPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // These checks do nothing unless assertions are enabled, leaving a null argument to fail in
    // get().
    assert subjectBookListPresenterMembersInjector != null;
    this.subjectBookListPresenterMembersInjector = subjectBookListPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubjectBookListPresenter get() {
    return MembersInjectors.injectMembers(subjectBookListPresenterMembersInjector, new SubjectBookListPresenter(bookApiProvider.get()));
  }

  public static Factory<SubjectBookListPresenter> create(
      MembersInjector<SubjectBookListPresenter> subjectBookListPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new SubjectBookListPresenter_Factory(subjectBookListPresenterMembersInjector, bookApiProvider);
  }
}
