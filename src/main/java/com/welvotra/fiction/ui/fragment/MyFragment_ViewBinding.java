/*
 * Binds each view field of MyFragment to the view with the matching id inside the fragment's root,
 * and clears those fields again on unbind. The constructor lets the base binding attach the
 * inherited fields first, then looks up each id with findRequiredViewAsType. That lookup fails
 * with the quoted field name if a view is missing or has another type. unbind may run only once:
 * it clears the stored target first, so a second call throws, then nulls every field before the
 * base class releases its own.
 */
package com.welvotra.fiction.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseRVFragment_ViewBinding;
import com.welvotra.fiction.view.ReboundScrollView;

public class MyFragment_ViewBinding extends BaseRVFragment_ViewBinding {
    /**
     * Set only between construction and unbind; null marks the bindings as already cleared.
     */
    private MyFragment target;

    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        // Runs first so the fields declared on the base fragment are bound before these.
        super(target, source);
        this.target = target;

        target.reWdcz = Utils.findRequiredViewAsType(source, R.id.re_wdcz, "field 'reWdcz'", RelativeLayout.class);
        target.reQhyy = Utils.findRequiredViewAsType(source, R.id.re_qhyy, "field 'reQhyy'", RelativeLayout.class);
        target.mChooseSex = Utils.findRequiredViewAsType(source, R.id.choose_sex, "field 'mChooseSex'", RelativeLayout.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", RelativeLayout.class);
        target.reWdsd = Utils.findRequiredViewAsType(source, R.id.re_wdsd, "field 'reWdsd'", RelativeLayout.class);
        target.reWtfk = Utils.findRequiredViewAsType(source, R.id.re_wtfk, "field 'reWtfk'", RelativeLayout.class);
        target.reYdsz = Utils.findRequiredViewAsType(source, R.id.re_ydsz, "field 'reYdsz'", RelativeLayout.class);
        target.reJcgx = Utils.findRequiredViewAsType(source, R.id.re_jcgx, "field 'reJcgx'", RelativeLayout.class);
        target.reTjfx = Utils.findRequiredViewAsType(source, R.id.re_tjfx, "field 'reTjfx'", RelativeLayout.class);
        target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", RelativeLayout.class);

        target.imgLoadtoraward = Utils.findRequiredViewAsType(source, R.id.img_loadtoraward, "field 'imgLoadtoraward'", ImageView.class);
        target.imgRedPoint = Utils.findRequiredViewAsType(source, R.id.img_red_point, "field 'imgRedPoint'", ImageView.class);
        target.txtVS = Utils.findRequiredViewAsType(source, R.id.txt_VS, "field 'txtVS'", TextView.class);
        // Looked up as ReboundScrollView, so the view with the scrollView id in the layout must be
        // of that class.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ReboundScrollView.class);
        target.txtCountMybooklist = Utils.findRequiredViewAsType(source, R.id.txt_count_mybooklist, "field 'txtCountMybooklist'", TextView.class);
        target.mTextLanguage = Utils.findRequiredViewAsType(source, R.id.text_language, "field 'mTextLanguage'", TextView.class);
        target.mTextSex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'mTextSex'", TextView.class);
        target.mModelTitle = Utils.findRequiredViewAsType(source, R.id.model_title, "field 'mModelTitle'", TextView.class);
        target.mModelText = Utils.findRequiredViewAsType(source, R.id.text_model, "field 'mModelText'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree, so that tree
        // can be collected after the view is destroyed.
        target.reWdcz = null;
        target.reQhyy = null;
        target.mChooseSex = null;
        target.mShare = null;
        target.reWdsd = null;
        target.reWtfk = null;
        target.reYdsz = null;
        target.reJcgx = null;
        target.reTjfx = null;
        target.model = null;
        target.imgLoadtoraward = null;
        target.imgRedPoint = null;
        target.txtVS = null;
        target.mScrollView = null;
        target.txtCountMybooklist = null;
        target.mTextLanguage = null;
        target.mTextSex = null;
        target.mModelTitle = null;
        target.mModelText = null;

        // The base fields are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
