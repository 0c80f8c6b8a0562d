/*
 * Fetches the ranking list once per start() and hands it to the view only if one is attached and
 * the response succeeded.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;
import com.welvotra.fiction.bean.RankingList;
import com.welvotra.fiction.ui.contract.RankContract;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankPresenter extends BasePresenter<RankContract.RankView> {

    @Inject
    public RankPresenter(ApiService bookApi) {
        super(bookApi);
    }

    /**
     * Loads the ranking list, hands it to the view and lets the view build its pages.
     */
    public void start() {
        bookApi.getRankingList().enqueue(new Callback<RankingList>() {
            @Override
            public void onResponse(Call<RankingList> call, Response<RankingList> response) {
                if (mView != null && response.isSuccessful()) {
                    // The list is delivered before updateFragments() so the pages are rebuilt from
                    // the new data; the body may be null and is passed as is.
                    mView.onRankingListLoaded(response.body());
                    mView.updateFragments();
                }
            }

            // On failure nothing reaches the view, which stays as it was.
            @Override
            public void onFailure(Call<RankingList> call, Throwable t) {
            }
        });
    }
}
