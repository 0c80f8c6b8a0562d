/*
 * Supplies a new SubjectBookListDetailPresenter per get(): the ApiService is taken from the
 * provider at call time, the presenter is constructed with it, and the members injector then sets
 * its injected members. create() only wraps the constructor.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectBookListDetailPresenter_Factory implements Factory<SubjectBookListDetailPresenter> {
  private final MembersInjector<SubjectBookListDetailPresenter> subjectBookListDetailPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public SubjectBookListDetailPresenter_Factory(
      MembersInjector<SubjectBookListDetailPresenter> subjectBookListDetailPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Effective only with assertions enabled; otherwise a null argument is stored and fails when
    // get() runs.
    assert subjectBookListDetailPresenterMembersInjector != null;
    this.subjectBookListDetailPresenterMembersInjector = subjectBookListDetailPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubjectBookListDetailPresenter get() {
    return MembersInjectors.injectMembers(subjectBookListDetailPresenterMembersInjector, new SubjectBookListDetailPresenter(bookApiProvider.get()));
  }

  public static Factory<SubjectBookListDetailPresenter> create(
      MembersInjector<SubjectBookListDetailPresenter> subjectBookListDetailPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new SubjectBookListDetailPresenter_Factory(subjectBookListDetailPresenterMembersInjector, bookApiProvider);
  }
}
