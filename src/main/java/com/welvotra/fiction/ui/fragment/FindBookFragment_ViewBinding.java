/*
 * Wires FindBookFragment's layout through ButterKnife: the constructor looks up each required view
 * in the inflated source, stores it in the fragment's fields, and gives the banner and the three
 * text shortcuts a debouncing click listener that forwards to handleOnClick. The clicked views are
 * also kept here so unbind can detach their listeners and clear the fragment's fields, which it
 * allows only once per binding.
 */
package com.welvotra.fiction.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvotra.fiction.R;

public class FindBookFragment_ViewBinding implements Unbinder {
  private FindBookFragment target;

  /**
   * Held only so unbind can remove the listeners; bannerContainer gets no listener and so needs no
   * such field.
   */
  private View bannerView;

  private View categoryView;

  private View rankView;

  private View singleView;

  @UiThread
  public FindBookFragment_ViewBinding(final FindBookFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is absent from the layout, so every bound id must
    // exist in the view tree.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", RelativeLayout.class);
    // The banner is both a field and a click target, so it is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'handleOnClick'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", ImageView.class);
    bannerView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // dispatched, so a double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClick(v);
      }
    });
    target.findMaleRecy = Utils.findRequiredViewAsType(source, R.id.find_male_recy, "field 'findMaleRecy'", RecyclerView.class);
    target.findFemaleRecy = Utils.findRequiredViewAsType(source, R.id.find_female_recy, "field 'findFemaleRecy'", RecyclerView.class);
    target.redImg = Utils.findRequiredViewAsType(source, R.id.red_img, "field 'redImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_cateroy, "method 'handleOnClick'");
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rank, "method 'handleOnClick'");
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_single, "method 'handleOnClick'");
    singleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBookFragment target = this.target;
    // Because target is cleared just below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerContainer = null;
    target.banner = null;
    target.findMaleRecy = null;
    target.findFemaleRecy = null;
    target.redImg = null;

    // Removing each listener drops its reference to the fragment.
    bannerView.setOnClickListener(null);
    bannerView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    singleView.setOnClickListener(null);
    singleView = null;
  }
}
