/*
 * The small set of objects the screen components depend on, implemented by hand in
 * ReaderApplication.
 */
package com.welvotra.fiction.di;

import android.content.Context;

import com.welvotra.fiction.api.ApiService;

/**
 * What the screen components take from the app: the one ApiService and the application Context.
 * ReaderApplication creates it.
 */
public interface ActivityComponent {
    /**
     * Always returns the same instance.
     */
    ApiService apiService();

    Context context();
}
