/*
 * Fills the two required views of a BaseRVActivity from its root view and clears them again on
 * unbind. BaseActivity's ButterKnife.bind call creates it and keeps it as the Unbinder.
 */
package com.welvotra.fiction.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvotra.fiction.R;
import com.welvotra.fiction.view.recyclerview.EasyRecyclerView;

/**
 * Binds the toolbar and the list every BaseRVActivity layout holds.
 */
public class BaseRVActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BaseRVActivity target;

  /**
   * Runs during ButterKnife.bind, so only on the UI thread and only once views exist.
   */
  @UiThread
  public BaseRVActivity_ViewBinding(BaseRVActivity target, View source) {
    this.target = target;

    // Required views throw at bind time when the id is missing or the view has another type, so a
    // bad layout fails in onCreate rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  /**
   * Sets the fields back to null so that the destroyed activity keeps no view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseRVActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code still holding the activity sees null views.
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
