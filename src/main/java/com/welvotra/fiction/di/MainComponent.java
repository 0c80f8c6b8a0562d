/*
 * Declares the injection methods for the main, splash, report, setting and web activities and the
 * recommend and find-book fragments; DaggerMainComponent implements each by running the screen's
 * injector and returning it.
 */
package com.welvotra.fiction.di;

import com.welvotra.fiction.ui.activity.MainActivity;
import com.welvotra.fiction.ui.activity.ReportActivity;
import com.welvotra.fiction.ui.activity.SettingActivity;
import com.welvotra.fiction.ui.activity.SplashActivity;
import com.welvotra.fiction.ui.activity.WebActivity;
import com.welvotra.fiction.ui.fragment.FindBookFragment;
import com.welvotra.fiction.ui.fragment.RecommendFragment;

import dagger.Component;

/**
 * Needs an ActivityComponent, which supplies both ApiService and Context to the implementation.
 */
@Component(dependencies = ActivityComponent.class)
public interface MainComponent {
    SplashActivity injectSplashActivity(SplashActivity splashActivity);
    MainActivity injectMainActivity(MainActivity mainActivity);
    SettingActivity injectSettingActivity(SettingActivity settingActivity);
    ReportActivity injectReportActivity(ReportActivity reportActivity);
    WebActivity injectWebActivity(WebActivity webActivity);
    RecommendFragment injectRecommendFragment(RecommendFragment recommendFragment);
    FindBookFragment injectFindBookFragment(FindBookFragment findBookFragment);

}
