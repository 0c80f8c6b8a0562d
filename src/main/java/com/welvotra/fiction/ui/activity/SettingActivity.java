/*
 * Activity on the plain layout, opened through the static start helper. injectDependencies passes
 * it to a DaggerMainComponent built from the activity component. initViews is empty.
 */
package com.welvotra.fiction.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerMainComponent;

public class SettingActivity extends BaseActivity {

    public static void start(Context context) {
        // A plain explicit intent with no extras.
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        // The component is built anew on each call and injects this activity.
        DaggerMainComponent.builder().appComponent(component).build().injectSettingActivity(this);
    }

    @Override
    public void initViews() {
    }
}
