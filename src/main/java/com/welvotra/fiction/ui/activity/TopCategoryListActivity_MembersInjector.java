/*
 * Dagger member injector for TopCategoryListActivity. It chains to the BaseActivity injector, then
 * fills mPresenter from the TopCategoryPresenter provider. create is a static factory with the
 * constructor's two arguments.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.TopCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopCategoryListActivity_MembersInjector implements MembersInjector<TopCategoryListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<TopCategoryPresenter> mPresenterProvider;

  public TopCategoryListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<TopCategoryPresenter> mPresenterProvider) {
    // Enforced only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TopCategoryListActivity instance) {
    // A null target fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first, then mPresenter from one get() call per injection.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TopCategoryListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<TopCategoryPresenter> mPresenterProvider) {
    return new TopCategoryListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
