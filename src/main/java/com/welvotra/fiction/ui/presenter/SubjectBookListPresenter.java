/*
 * Presenter with no view contract and no requests; its constructor only hands the ApiService to
 * BasePresenter.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;

import javax.inject.Inject;

public class SubjectBookListPresenter extends BasePresenter<Object> {

    @Inject
    public SubjectBookListPresenter(ApiService bookApi) {
        super(bookApi);
    }
}
