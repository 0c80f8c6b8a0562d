/*
 * Connects RankActivity's title, tab bar, pager and mode button fields to views found under a root
 * view, and sends button clicks to handleOnClick through a debouncing listener. unbind nulls every
 * field, removes that listener and then lets the parent binding release its own views. It throws
 * if run twice.
 */
package com.welvotra.fiction.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseRVActivity_ViewBinding;

public class RankActivity_ViewBinding extends BaseRVActivity_ViewBinding {
  private RankActivity target;

  private View btnRankView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextTitle'", TextView.class);
    target.rankTab = Utils.findRequiredViewAsType(source, R.id.rank_tab, "field 'rankTab'", TabLayout.class);
    target.vpRank = Utils.findRequiredViewAsType(source, R.id.vp_rank, "field 'vpRank'", ViewPager.class);
    View view;
    // One lookup serves both the field and the click handler; the description string names both so
    // a missing view reports what needed it.
    target.btnRank = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_rank, "field 'btnRank' and method 'handleOnClick'"), R.id.btn_rank, "field 'btnRank'", Button.class);
    btnRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.rankTab = null;
    target.vpRank = null;
    target.btnRank = null;

    // The stored button reference is needed because target.btnRank has already been cleared above.
    btnRankView.setOnClickListener(null);
    btnRankView = null;

    super.unbind();
  }
}
