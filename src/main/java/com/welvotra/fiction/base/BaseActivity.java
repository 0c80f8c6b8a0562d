/*
 * The common base for screens. Subclasses provide the layout and a dependency hook, and onCreate
 * drives a fixed sequence: set the content, bind views with ButterKnife, adopt an optional
 * toolbar, inject from the application's component, then build the views. It also owns one lazily
 * created progress dialog, dismissed on destroy, and can switch the application's locale.
 */
package com.welvotra.fiction.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvotra.fiction.R;
import com.welvotra.fiction.ReaderApplication;
import com.welvotra.fiction.di.ActivityComponent;

import java.util.Locale;

/**
 * Sets the layout, binds its views, makes R.id.common_toolbar the action bar, injects, then calls
 * initViews() and setupViewPager() in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any hook runs, so subclasses may use it inside initViews.
     */
    protected Context mContext;
    /**
     * Non-null from onCreate until onDestroy unbinds it.
     */
    private Unbinder unbinder;
    /**
     * Created on the first showDialog call and reused afterwards.
     */
    private ProgressDialog dialog;

    /**
     * Must be a layout resource; onCreate inflates it before anything else.
     */
    public abstract int getLayoutResId();

    /**
     * Called after views are bound but before initViews, so injected fields are ready when views
     * are built.
     */
    protected abstract void injectDependencies(ActivityComponent component);

    /**
     * Runs after binding and injection, so both views and injected objects are usable here.
     */
    public abstract void initViews();

    /**
     * Runs just after the toolbar is set as the action bar, which makes it the place to blank the
     * title.
     */
    public void clearTitle() {
    }

    /**
     * Runs last in onCreate, after initViews.
     */
    public void setupViewPager() {
    }

    /**
     * The order of these steps matters; each later hook relies on the earlier ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks the views up in the content set here.
        setContentView(getLayoutResId());
        mContext = this;
        // The binding assigns the @BindView fields; unbinding in onDestroy clears them again.
        unbinder = ButterKnife.bind(this);
        // Layouts without this id get no action bar, so clearTitle and toolbar code must handle
        // that.
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // Comes after setSupportActionBar so that getSupportActionBar() is non-null when a toolbar
        // exists.
        clearTitle();
        // Casting works only while the manifest's application class is ReaderApplication.
        injectDependencies(((ReaderApplication) getApplication()).getAppComponent());
        // initViews runs before setupViewPager, so view pagers can use views and data prepared
        // there.
        initViews();
        setupViewPager();
    }

    /**
     * Dismisses before unbinding so that no dialog outlives the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Does nothing when no dialog was ever shown.
        dismissDialog();
        // Clears the bound view fields; ButterKnife throws if it is unbound twice.
        unbinder.unbind();
    }

    /**
     * Repeated calls show the same dialog; it cannot be dismissed by touching outside it.
     */
    public void showDialog() {
        // The first call creates the dialog; later calls reuse it.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
        // Calling this while the dialog is already showing shows the same dialog again.
        dialog.show();
    }

    /**
     * Safe to call at any time, including when no dialog exists yet.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Switches the app's locale: "zh" to zh_CN, "rTW" to zh_TW and "en" to English.
     */
    public void changeLanguage(String language) {
        // Any other value, null included, falls through to simplified Chinese.
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if ("rTW".equals(language)) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if ("en".equals(language)) {
            locale = Locale.ENGLISH;
        }
        // Changes the application's Resources, so strings looked up after this call use the new
        // locale, while text already on screen stays until the views are inflated again.
        Resources resources = getApplicationContext().getResources();
        Configuration config = resources.getConfiguration();
        // The configuration object is changed in place and then pushed back by
        // updateConfiguration.
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
