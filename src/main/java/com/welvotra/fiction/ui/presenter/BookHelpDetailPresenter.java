/*
 * Help-detail presenter that only passes the API service to its base; Dagger builds it through the
 * injected constructor.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;

import javax.inject.Inject;

public class BookHelpDetailPresenter extends BasePresenter<Object> {

    @Inject
    public BookHelpDetailPresenter(ApiService bookApi) {
        super(bookApi);
    }
}
