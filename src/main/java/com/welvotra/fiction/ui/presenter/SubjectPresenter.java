/*
 * Presenter without a view contract or methods of its own; it only passes the ApiService to
 * BasePresenter.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;

import javax.inject.Inject;

public class SubjectPresenter extends BasePresenter<Object> {

    @Inject
    public SubjectPresenter(ApiService bookApi) {
        super(bookApi);
    }
}
