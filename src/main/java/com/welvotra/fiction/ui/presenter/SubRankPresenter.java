/*
 * Loads the books of one ranking by id and reports either the list or a load error to the view;
 * answers that arrive after the view detached are dropped.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;
import com.welvotra.fiction.bean.BooksByCats;
import com.welvotra.fiction.ui.contract.SubRankContract;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubRankPresenter extends BasePresenter<SubRankContract.SubRankView> {

    @Inject
    public SubRankPresenter(ApiService bookApi) {
        super(bookApi);
    }

    public void getRankList(String rankingId) {
        bookApi.getRanking(rankingId).enqueue(new Callback<BooksByCats>() {
            @Override
            public void onResponse(Call<BooksByCats> call, Response<BooksByCats> response) {
                if (mView == null) {
                    return;
                }
                // A success status with an empty body counts as an error, so showRankList never
                // receives null.
                if (response.isSuccessful() && response.body() != null) {
                    mView.showRankList(response.body());
                } else {
                    mView.showLoadError();
                }
            }

            // Network failures end in the same showLoadError call as bad responses, so the view
            // has a single error path.
            @Override
            public void onFailure(Call<BooksByCats> call, Throwable t) {
                if (mView != null) {
                    mView.showLoadError();
                }
            }
        });
    }
}
