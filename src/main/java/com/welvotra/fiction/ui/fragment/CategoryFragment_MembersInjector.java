/*
 * Fills a CategoryFragment's injectable fields: injectMembers first hands the instance to the
 * BaseFragment injector, then stores a TopCategoryPresenter from the provider in mPresenter. Both
 * collaborators are fixed at construction, through the constructor or create, and reused on each
 * call.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.base.BaseFragment;
import com.welvotra.fiction.ui.presenter.TopCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<TopCategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(
      MembersInjector<BaseFragment> baseMembersInjector, Provider<TopCategoryPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is kept
    // and fails later, inside injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Null is rejected before any delegation, so the base injector never sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<CategoryFragment> create(
      MembersInjector<BaseFragment> baseMembersInjector, Provider<TopCategoryPresenter> presenterProvider) {
    return new CategoryFragment_MembersInjector(baseMembersInjector, presenterProvider);
  }
}
