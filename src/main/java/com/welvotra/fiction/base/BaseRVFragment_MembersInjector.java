/*
 * Sets the injected fields of a BaseRVFragment. The fields of the BaseFragment supertype are
 * filled first, then mPresenter from its Provider.
 */
package com.welvotra.fiction.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic in the same presenter and item types as the fragment it fills.
 */
public final class BaseRVFragment_MembersInjector<T1 extends BasePresenter, T2> implements MembersInjector<BaseRVFragment<T1, T2>> {
  /**
   * Fills any injected fields declared on BaseFragment.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Called once per injectMembers; whether that yields a new or a shared presenter depends on the
   * provider.
   */
  private final Provider<T1> mPresenterProvider;

  /**
   * The asserts only check when assertions are enabled; otherwise null arguments fail later, in
   * injectMembers.
   */
  public BaseRVFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<T1> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Can run again on the same fragment, which then gets a fresh provider.get() result.
   */
  @Override
  public void injectMembers(BaseRVFragment<T1, T2> instance) {
    // A null fragment fails fast with a message instead of inside a later field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields come first, so the subclass field is written last.
    supertypeInjector.injectMembers(instance);
    // The write needs direct field access, which works because this class is in the same package
    // as BaseRVFragment.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A static factory that returns the same object the constructor would.
   */
  public static <T1 extends BasePresenter, T2> MembersInjector<BaseRVFragment<T1, T2>> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<T1> mPresenterProvider) {
    return new BaseRVFragment_MembersInjector<T1, T2>(supertypeInjector, mPresenterProvider);
  }
}
