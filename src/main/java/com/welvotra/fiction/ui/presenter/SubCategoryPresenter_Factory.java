/*
 * Builds a fresh SubCategoryPresenter on every get(), using the ApiService the provider returns at
 * that call and then applying the members injector to the result.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubCategoryPresenter_Factory implements Factory<SubCategoryPresenter> {
  private final MembersInjector<SubCategoryPresenter> subCategoryPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public SubCategoryPresenter_Factory(
      MembersInjector<SubCategoryPresenter> subCategoryPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // Null arguments are caught here only with assertions enabled; otherwise they fail later,
    // inside get().
    assert subCategoryPresenterMembersInjector != null;
    this.subCategoryPresenterMembersInjector = subCategoryPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubCategoryPresenter get() {
    return MembersInjectors.injectMembers(subCategoryPresenterMembersInjector, new SubCategoryPresenter(bookApiProvider.get()));
  }

  public static Factory<SubCategoryPresenter> create(
      MembersInjector<SubCategoryPresenter> subCategoryPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new SubCategoryPresenter_Factory(subCategoryPresenterMembersInjector, bookApiProvider);
  }
}
