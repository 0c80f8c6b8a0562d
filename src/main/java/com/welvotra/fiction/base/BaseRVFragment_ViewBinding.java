/*
 * Looks up the optional R.id.recyclerview in a BaseRVFragment's view and clears it on unbind.
 * BaseFragment.onViewCreated creates it on each view creation.
 */
package com.welvotra.fiction.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvotra.fiction.R;
import com.welvotra.fiction.view.recyclerview.EasyRecyclerView;

/**
 * Binds the list of a BaseRVFragment; a layout without one (MyFragment's) leaves it null.
 */
public class BaseRVFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private BaseRVFragment target;

  /**
   * Runs inside ButterKnife.bind on the UI thread, after the view is inflated.
   */
  @UiThread
  public BaseRVFragment_ViewBinding(BaseRVFragment target, View source) {
    this.target = target;

    // Optional lookup: a missing id gives null instead of an exception, so initAdapter,
    // loadFirstPage and showLoadError must not be used in such layouts.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  /**
   * Called from BaseFragment.onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseRVFragment target = this.target;
    // A second unbind throws, as with the activity binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
