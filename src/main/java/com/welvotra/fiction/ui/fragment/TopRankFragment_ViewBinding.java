/*
 * Wires a TopRankFragment's views from an inflated layout with ButterKnife: the constructor looks
 * up four RecyclerViews and the banner container by resource id and stores them in the fragment,
 * and unbind later nulls those same fields. The binding keeps the fragment until unbind, which may
 * run only once.
 */
package com.welvotra.fiction.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvotra.fiction.R;

public class TopRankFragment_ViewBinding implements Unbinder {
    private TopRankFragment target;

    @UiThread
    public TopRankFragment_ViewBinding(TopRankFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
        // type; the quoted field name is used in that error message.
        target.elvFeMale = Utils.findRequiredViewAsType(source, R.id.elvFeMale, "field 'elvFeMale'", RecyclerView.class);
        target.elvFeMaleSub = Utils.findRequiredViewAsType(source, R.id.elvFeMaleSub, "field 'elvFeMaleSub'", RecyclerView.class);
        target.elvMale = Utils.findRequiredViewAsType(source, R.id.elvMale, "field 'elvMale'", RecyclerView.class);
        target.elvMaleSub = Utils.findRequiredViewAsType(source, R.id.elvMaleSub, "field 'elvMaleSub'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopRankFragment target = this.target;
        // Clearing target marks the binding as spent, so a second unbind fails here instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elvFeMale = null;
        target.elvFeMaleSub = null;
        target.elvMale = null;
        target.elvMaleSub = null;
        target.banner = null;
    }
}
