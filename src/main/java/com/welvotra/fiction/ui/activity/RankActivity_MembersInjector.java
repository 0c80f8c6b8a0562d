/*
 * Dagger member injector for RankActivity. Its base injector is for BaseRVActivity<String> rather
 * than BaseActivity, so list-activity members are injected before rankPresenter is set from its
 * provider. create mirrors the constructor.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseRVActivity;
import com.welvotra.fiction.ui.presenter.RankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankActivity_MembersInjector implements MembersInjector<RankActivity> {
  private final MembersInjector<BaseRVActivity<String>> supertypeInjector;
  private final Provider<RankPresenter> rankPresenterProvider;

  public RankActivity_MembersInjector(
      MembersInjector<BaseRVActivity<String>> supertypeInjector, Provider<RankPresenter> rankPresenterProvider) {
    // Assertion-only checks; with assertions off, nulls are stored.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rankPresenterProvider != null;
    this.rankPresenterProvider = rankPresenterProvider;
  }

  @Override
  public void injectMembers(RankActivity instance) {
    // A null target is refused up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first, then rankPresenter, with get() called once per injection.
    supertypeInjector.injectMembers(instance);
    instance.rankPresenter = rankPresenterProvider.get();
  }

  public static MembersInjector<RankActivity> create(
      MembersInjector<BaseRVActivity<String>> supertypeInjector, Provider<RankPresenter> rankPresenterProvider) {
    return new RankActivity_MembersInjector(supertypeInjector, rankPresenterProvider);
  }
}
