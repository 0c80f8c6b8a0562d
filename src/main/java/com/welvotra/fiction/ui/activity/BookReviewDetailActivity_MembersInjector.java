/*
 * Dagger member injector for BookReviewDetailActivity. It chains to the BaseActivity injector and
 * then assigns mPresenter from the provider. create only wraps the constructor, so both take the
 * same two arguments.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.BookReviewDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookReviewDetailActivity_MembersInjector implements MembersInjector<BookReviewDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<BookReviewDetailPresenter> mPresenterProvider;

  public BookReviewDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<BookReviewDetailPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null argument is stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BookReviewDetailActivity instance) {
    // Rejects a null target before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters: BaseActivity fields first, then mPresenter, which is fetched anew from
    // the provider on each call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BookReviewDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<BookReviewDetailPresenter> mPresenterProvider) {
    return new BookReviewDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
