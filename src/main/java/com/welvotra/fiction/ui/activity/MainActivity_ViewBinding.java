/*
 * ButterKnife binding that assigns MainActivity's eight view fields (tabs, pager, title image and
 * text, category row, and three text buttons) by id from a source view. unbind sets them all back
 * to null. Exactly one unbind is allowed per binding, since the target reference is cleared on the
 * first call.
 */
package com.welvotra.fiction.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvotra.fiction.R;
import com.welvotra.fiction.utils.NoScrollViewPager;

/**
 * Binds MainActivity's tabs, pager and toolbar views. Their click listeners are set by the
 * activity itself.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source given, the search starts at the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change fails here at bind time rather than later in the activity.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_page, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextView'", TextView.class);
    target.reCate = Utils.findRequiredViewAsType(source, R.id.re_cate, "field 'reCate'", RelativeLayout.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", TextView.class);
    target.txtRaffle = Utils.findRequiredViewAsType(source, R.id.txt_raffle, "field 'txtRaffle'", TextView.class);
    target.txtEditUserInfo = Utils.findRequiredViewAsType(source, R.id.txt_edit_userinfo, "field 'txtEditUserInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once the binding ends.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mImageView = null;
    target.mTextView = null;
    target.reCate = null;
    target.txtSearch = null;
    target.txtRaffle = null;
    target.txtEditUserInfo = null;
  }
}
