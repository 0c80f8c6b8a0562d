/*
 * Creates a SubjectPresenter for every get(), constructing it with the provider's current
 * ApiService and then running member injection on it.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectPresenter_Factory implements Factory<SubjectPresenter> {
  private final MembersInjector<SubjectPresenter> subjectPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public SubjectPresenter_Factory(
      MembersInjector<SubjectPresenter> subjectPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Checked only when assertions are enabled; otherwise a null injector or provider surfaces in
    // get().
    assert subjectPresenterMembersInjector != null;
    this.subjectPresenterMembersInjector = subjectPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubjectPresenter get() {
    return MembersInjectors.injectMembers(subjectPresenterMembersInjector, new SubjectPresenter(bookApiProvider.get()));
  }

  public static Factory<SubjectPresenter> create(
      MembersInjector<SubjectPresenter> subjectPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new SubjectPresenter_Factory(subjectPresenterMembersInjector, bookApiProvider);
  }
}
