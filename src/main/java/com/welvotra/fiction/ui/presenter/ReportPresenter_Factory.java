/*
 * Makes a ReportPresenter on each get() by pulling an ApiService from the provider, constructing
 * the presenter and then running member injection on it.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> reportPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // These assertions guard against null only when assertions are enabled; otherwise the failure
    // is deferred to get().
    assert reportPresenterMembersInjector != null;
    this.reportPresenterMembersInjector = reportPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public ReportPresenter get() {
    return MembersInjectors.injectMembers(reportPresenterMembersInjector, new ReportPresenter(bookApiProvider.get()));
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new ReportPresenter_Factory(reportPresenterMembersInjector, bookApiProvider);
  }
}
