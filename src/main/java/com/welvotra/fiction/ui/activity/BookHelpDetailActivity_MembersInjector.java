/*
 * Dagger member injector for BookHelpDetailActivity. injectMembers first runs the BaseActivity
 * injector, then sets mPresenter from its provider. create is a static factory that does the same
 * as the constructor.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.BookHelpDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookHelpDetailActivity_MembersInjector implements MembersInjector<BookHelpDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<BookHelpDetailPresenter> mPresenterProvider;

  public BookHelpDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<BookHelpDetailPresenter> mPresenterProvider) {
    // These asserts run only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BookHelpDetailActivity instance) {
    // An explicit null check, so a null activity fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go in first, then this subclass's own field, with one get() call per
    // injection.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BookHelpDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<BookHelpDetailPresenter> mPresenterProvider) {
    return new BookHelpDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
