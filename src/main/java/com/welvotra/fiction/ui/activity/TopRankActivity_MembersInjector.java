/*
 * Dagger members injector for the top-rank screen. injectMembers first runs the BaseActivity
 * injector on the instance, then stores a presenter from its provider in the mPresenter field. The
 * static create method is how a component obtains an injector, passing in both the supertype
 * injector and the provider.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.RankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopRankActivity_MembersInjector implements MembersInjector<TopRankActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RankPresenter> mPresenterProvider;

  public TopRankActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<RankPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TopRankActivity instance) {
    // A null instance fails at once, before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so the subclass field is set last.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TopRankActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<RankPresenter> mPresenterProvider) {
    return new TopRankActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
