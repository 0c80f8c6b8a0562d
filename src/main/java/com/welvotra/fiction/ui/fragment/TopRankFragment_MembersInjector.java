/*
 * Injects a TopRankFragment by running the BaseFragment injector on it and then setting mPresenter
 * to a RankPresenter taken from the provider; create is a static shorthand for the constructor.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.base.BaseFragment;
import com.welvotra.fiction.ui.presenter.RankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopRankFragment_MembersInjector implements MembersInjector<TopRankFragment> {
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<RankPresenter> presenterProvider;

  public TopRankFragment_MembersInjector(
      MembersInjector<BaseFragment> baseMembersInjector, Provider<RankPresenter> presenterProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopRankFragment instance) {
    // A null instance throws before any delegation, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // Written last, so any fields the base injector sets are already in place; each call asks the
    // provider anew.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<TopRankFragment> create(
      MembersInjector<BaseFragment> baseMembersInjector, Provider<RankPresenter> presenterProvider) {
    return new TopRankFragment_MembersInjector(baseMembersInjector, presenterProvider);
  }
}
