/*
 * Presenter without a view contract or requests of its own; its constructor only passes the
 * ApiService on to BasePresenter.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;

import javax.inject.Inject;

public class SubCategoryListPresenter extends BasePresenter<Object> {

    @Inject
    public SubCategoryListPresenter(ApiService bookApi) {
        super(bookApi);
    }
}
