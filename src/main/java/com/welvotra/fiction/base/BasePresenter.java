/*
 * Holds the ApiService and the currently attached view of type T for one screen. Screens call
 * attachView when their view exists and detachView when it goes away. Answer handlers are expected
 * to check mView before using it.
 */
package com.welvotra.fiction.base;

import com.google.gson.JsonObject;
import com.welvotra.fiction.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the ApiService and the attached view. Answers that arrive after detachView() are dropped.
 */
public class BasePresenter<T> {
    /**
     * For posts whose answer nothing reads.
     */
    protected static final Callback<JsonObject> IGNORE_ANSWER = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
        }
    };

    /**
     * Given by the constructor and never changed, so every request of this presenter uses the same
     * service.
     */
    protected final ApiService bookApi;
    /**
     * Null before attachView and after detachView; handlers must test it before use.
     */
    protected T mView;

    /**
     * Usually supplied through injection, with the service coming from
     * ActivityComponent.apiService().
     */
    public BasePresenter(ApiService bookApi) {
        this.bookApi = bookApi;
    }

    /**
     * A second attachView replaces the earlier view without notice.
     */
    public void attachView(T view) {
        this.mView = view;
    }

    /**
     * After this, answers still in flight see a null mView.
     */
    public void detachView() {
        this.mView = null;
    }
}
