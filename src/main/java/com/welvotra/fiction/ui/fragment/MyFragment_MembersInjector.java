/*
 * Injects a MyFragment: the instance first goes through the injector for its
 * BaseRVFragment<MinePresenter, CoolReaderRecord> superclass, then receives a BookSyncPresenter
 * from the provider. Both collaborators are fixed at construction, through either the constructor
 * or create, and reused on every injectMembers call.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.bean.CoolReaderRecord;
import com.welvotra.fiction.ui.presenter.MinePresenter;
import com.welvotra.fiction.ui.presenter.BookSyncPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  /**
   * The base injector's generic types must match MyFragment's superclass; this class only adds
   * settingsPresenter on top.
   */
  private final MembersInjector<BaseRVFragment<MinePresenter, CoolReaderRecord>> baseMembersInjector;
  /**
   * Supplies the value for settingsPresenter, a BookSyncPresenter and not the MinePresenter type
   * that the superclass is parameterized with.
   */
  private final Provider<BookSyncPresenter> presenterProvider;

  public MyFragment_MembersInjector(
      MembersInjector<BaseRVFragment<MinePresenter, CoolReaderRecord>> baseMembersInjector,
      Provider<BookSyncPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled; without them a null argument is
    // stored and surfaces as a failure inside injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs first, so settingsPresenter is assigned after every inherited field.
    baseMembersInjector.injectMembers(instance);
    instance.settingsPresenter = presenterProvider.get();
  }

  public static MembersInjector<MyFragment> create(
      MembersInjector<BaseRVFragment<MinePresenter, CoolReaderRecord>> baseMembersInjector,
      Provider<BookSyncPresenter> presenterProvider) {
    return new MyFragment_MembersInjector(baseMembersInjector, presenterProvider);
  }
}
