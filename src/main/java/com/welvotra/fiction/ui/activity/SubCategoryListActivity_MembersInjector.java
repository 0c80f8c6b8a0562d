/*
 * Dagger member injector for SubCategoryListActivity. It runs the BaseActivity injector, then
 * assigns mPresenter from the provider. The static create takes the same arguments as the
 * constructor and returns the same kind of object.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.SubCategoryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryListActivity_MembersInjector implements MembersInjector<SubCategoryListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SubCategoryListPresenter> mPresenterProvider;

  public SubCategoryListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SubCategoryListPresenter> mPresenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SubCategoryListActivity instance) {
    // Refuses a null target before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members first, then one get() from the provider for mPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SubCategoryListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SubCategoryListPresenter> mPresenterProvider) {
    return new SubCategoryListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
