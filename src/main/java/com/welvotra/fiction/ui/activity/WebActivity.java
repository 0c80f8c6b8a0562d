/*
 * Screen that inflates the web layout, takes the main component's injection, and during view setup
 * loads the typeurl string from the launching intent into its WebView.
 */
package com.welvotra.fiction.ui.activity;

import android.webkit.WebView;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerMainComponent;

/**
 * Shows the page given as the "typeurl" extra.
 */
public class WebActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerMainComponent.builder().appComponent(component).build().injectWebActivity(this);
    }

    /**
     * If the intent has no such extra, getStringExtra returns null and that null goes to loadUrl.
     */
    @Override
    public void initViews() {
        ((WebView) findViewById(R.id.webview)).loadUrl(getIntent().getStringExtra("typeurl"));
    }
}
