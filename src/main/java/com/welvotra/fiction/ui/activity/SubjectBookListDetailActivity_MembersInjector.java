/*
 * Dagger member injector for SubjectBookListDetailActivity. injectMembers injects the BaseActivity
 * members first, then assigns mPresenter from its provider. create returns the same injector the
 * constructor would, taking the supertype injector and the presenter provider.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.SubjectBookListDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectBookListDetailActivity_MembersInjector implements MembersInjector<SubjectBookListDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SubjectBookListDetailPresenter> mPresenterProvider;

  public SubjectBookListDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SubjectBookListDetailPresenter> mPresenterProvider) {
    // Both checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SubjectBookListDetailActivity instance) {
    // Stops with a NullPointerException on a null target, before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members first, then mPresenter from a single get() call on the provider.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SubjectBookListDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SubjectBookListDetailPresenter> mPresenterProvider) {
    return new SubjectBookListDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
