/*
 * Presenter for MineContract.MineView that adds no requests of its own; it just hands the
 * ApiService to BasePresenter.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;
import com.welvotra.fiction.ui.contract.MineContract;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContract.MineView> {

    @Inject
    public MinePresenter(ApiService bookApi) {
        super(bookApi);
    }
}
