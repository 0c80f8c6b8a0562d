/*
 * Dagger member injector for ReportActivity. It delegates to the BaseActivity injector and then
 * assigns mPresenter from its provider. The static create is just the constructor in factory form.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ReportPresenter> mPresenterProvider;

  public ReportActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ReportPresenter> mPresenterProvider) {
    // Evaluated only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // Stops at once on a null target instead of passing null to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first, then mPresenter from one get() call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ReportActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ReportPresenter> mPresenterProvider) {
    return new ReportActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
