/*
 * Dagger member injector for MainActivity. injectMembers runs the BaseActivity injector first,
 * then fills mainPresenter and bookSyncPresenter, each from its own provider. create is a static
 * factory taking the same three arguments as the constructor.
 */
package com.welvotra.fiction.ui.activity;

import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.ui.presenter.MainPresenter;
import com.welvotra.fiction.ui.presenter.BookSyncPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MainPresenter> mainPresenterProvider;
  private final Provider<BookSyncPresenter> bookSyncPresenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MainPresenter> mainPresenterProvider, Provider<BookSyncPresenter> bookSyncPresenterProvider) {
    // Each argument is checked only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert bookSyncPresenterProvider != null;
    this.bookSyncPresenterProvider = bookSyncPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails fast with a message on a null target, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity members first, then the two presenters in declaration order. Each provider's
    // get() is called once per injection, so whether the presenters are shared depends on how the
    // provider is scoped.
    supertypeInjector.injectMembers(instance);
    instance.mainPresenter = mainPresenterProvider.get();
    instance.bookSyncPresenter = bookSyncPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MainPresenter> mainPresenterProvider, Provider<BookSyncPresenter> bookSyncPresenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mainPresenterProvider, bookSyncPresenterProvider);
  }
}
