/*
 * A Dagger component that fills the injected fields of MyFragment using the ApiService and Context
 * from ActivityComponent.
 */
package com.welvotra.fiction.di;

import com.welvotra.fiction.ui.fragment.MyFragment;

import dagger.Component;

@Component(dependencies = ActivityComponent.class)
public interface MyFragmentComponent {
    /**
     * Returns the fragment it was given, with its injected fields set.
     */
    MyFragment injectMyFragment(MyFragment myFragment);

}
