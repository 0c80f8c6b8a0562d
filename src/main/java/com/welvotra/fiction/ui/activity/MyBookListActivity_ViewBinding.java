/*
 * Connects MyBookListActivity's title and add-button fields to views found under a root view, and
 * sends add-button clicks to handleOnClick through a debouncing listener; unbind clears those
 * fields and the listener and may run only once.
 */
package com.welvotra.fiction.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseRVActivity_ViewBinding;

public class MyBookListActivity_ViewBinding extends BaseRVActivity_ViewBinding {
  private MyBookListActivity target;

  private View clickView;

  @UiThread
  public MyBookListActivity_ViewBinding(MyBookListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookListActivity_ViewBinding(final MyBookListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextView'", TextView.class);
    View view;
    target.txtAddBookList = Utils.castView(view = Utils.findRequiredView(source, R.id.txt_addBookList, "field 'txtAddBookList' and method 'handleOnClick'"), R.id.txt_addBookList, "field 'txtAddBookList'", TextView.class);
    // Keeps the button so unbind can remove its click listener after the field is nulled.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyBookListActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.txtAddBookList = null;

    clickView.setOnClickListener(null);
    clickView = null;

    super.unbind();
  }
}
