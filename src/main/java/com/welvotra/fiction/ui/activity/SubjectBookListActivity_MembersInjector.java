/*
 * Dagger member injector for SubjectBookListActivity. It runs the BaseActivity injector first,
 * then stores a SubjectBookListPresenter from the provider in mPresenter. create is a static
 * factory that matches the constructor.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.SubjectBookListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectBookListActivity_MembersInjector implements MembersInjector<SubjectBookListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SubjectBookListPresenter> mPresenterProvider;

  public SubjectBookListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SubjectBookListPresenter> mPresenterProvider) {
    // Null checks that run only with JVM assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SubjectBookListActivity instance) {
    // A null target is rejected with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection comes first, then the subclass field, with one get() per call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SubjectBookListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<SubjectBookListPresenter> mPresenterProvider) {
    return new SubjectBookListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
