/*
 * Dagger member injector for SubOtherHomeRankActivity. injectMembers delegates to the BaseActivity
 * injector and then sets mPresenter, a SubRankPresenter, from its provider. create is a factory
 * wrapping the constructor.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.SubRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubOtherHomeRankActivity_MembersInjector implements MembersInjector<SubOtherHomeRankActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SubRankPresenter> mPresenterProvider;

  public SubOtherHomeRankActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SubRankPresenter> mPresenterProvider) {
    // These are assertion checks, skipped unless assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SubOtherHomeRankActivity instance) {
    // Fails fast on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members first, then mPresenter from a single get() call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SubOtherHomeRankActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SubRankPresenter> mPresenterProvider) {
    return new SubOtherHomeRankActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
