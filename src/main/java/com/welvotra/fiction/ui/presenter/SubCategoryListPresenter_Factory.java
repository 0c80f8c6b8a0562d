/*
 * Each get() yields a new SubCategoryListPresenter: an ApiService is read from the provider, the
 * presenter is constructed with it, and the members injector then fills its injected members.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubCategoryListPresenter_Factory implements Factory<SubCategoryListPresenter> {
  private final MembersInjector<SubCategoryListPresenter> subCategoryListPresenterMembersInjector;
  private final Provider<ApiService> bookApiProvider;

  public SubCategoryListPresenter_Factory(
      MembersInjector<SubCategoryListPresenter> subCategoryListPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    // When assertions are disabled these lines check nothing, so a null injector or provider shows
    // up only once get() dereferences it.
    assert subCategoryListPresenterMembersInjector != null;
    this.subCategoryListPresenterMembersInjector = subCategoryListPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubCategoryListPresenter get() {
    return MembersInjectors.injectMembers(subCategoryListPresenterMembersInjector, new SubCategoryListPresenter(bookApiProvider.get()));
  }

  public static Factory<SubCategoryListPresenter> create(
      MembersInjector<SubCategoryListPresenter> subCategoryListPresenterMembersInjector, Provider<ApiService> bookApiProvider) {
    return new SubCategoryListPresenter_Factory(subCategoryListPresenterMembersInjector, bookApiProvider);
  }
}
