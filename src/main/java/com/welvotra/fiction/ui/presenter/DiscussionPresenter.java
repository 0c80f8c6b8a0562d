/*
 * Sends one asynchronous request per page and reports back only if a view is still attached when
 * the answer arrives.
 */
package com.welvotra.fiction.ui.presenter;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;
import com.welvotra.fiction.bean.DiscussionList;
import com.welvotra.fiction.ui.contract.DiscussionContract;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages through the girl block's posts.
 */
public class DiscussionPresenter extends BasePresenter<DiscussionContract.DiscussionView> {

    @Inject
    public DiscussionPresenter(ApiService bookApi) {
        super(bookApi);
    }

    /**
     * start and limit are passed through unchanged as page offset and size; start == 0 marks the
     * first page, e.g. start 0 sends true to appendPosts and start 20 sends false.
     */
    public void getDiscussionList(String sort, String distillate, final int start, int limit) {
        bookApi.getBookDiscussionList("girl", sort, distillate, start, limit).enqueue(new Callback<DiscussionList>() {
            @Override
            public void onResponse(Call<DiscussionList> call, Response<DiscussionList> response) {
                // The view may detach while the request is in flight; the answer is then dropped
                // without touching it.
                if (mView == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().posts != null) {
                    mView.appendPosts(response.body().posts, start == 0);
                }
                // Also runs for unsuccessful or empty answers, so the refresh indicator stops even
                // when no posts were added.
                mView.stopRefreshing();
            }

            @Override
            public void onFailure(Call<DiscussionList> call, Throwable t) {
                if (mView != null) {
                    mView.stopRefreshing();
                }
            }
        });
    }
}
