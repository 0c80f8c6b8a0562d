/*
 * Presenter with no view type and no requests of its own; the constructor only forwards the
 * ApiService to BasePresenter.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;

import javax.inject.Inject;

public class TopCategoryPresenter extends BasePresenter<Object> {

    @Inject
    public TopCategoryPresenter(ApiService bookApi) {
        super(bookApi);
    }
}
