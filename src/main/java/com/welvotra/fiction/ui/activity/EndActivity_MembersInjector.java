/*
 * Dagger member injector for EndActivity. injectMembers runs the BaseActivity injector, then
 * stores a presenter taken from mPresenterProvider. The static create builds the same object as
 * the constructor.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.EndPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndActivity_MembersInjector implements MembersInjector<EndActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<EndPresenter> mPresenterProvider;

  public EndActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<EndPresenter> mPresenterProvider) {
    // Active only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EndActivity instance) {
    // A null target is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before the subclass field, and get() is called once per
    // injection.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<EndActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<EndPresenter> mPresenterProvider) {
    return new EndActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
