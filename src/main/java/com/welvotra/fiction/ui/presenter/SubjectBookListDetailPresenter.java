/*
 * Presenter with no view type and no methods of its own; the constructor just forwards the
 * ApiService to BasePresenter.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;

import javax.inject.Inject;

public class SubjectBookListDetailPresenter extends BasePresenter<Object> {

    @Inject
    public SubjectBookListDetailPresenter(ApiService bookApi) {
        super(bookApi);
    }
}
