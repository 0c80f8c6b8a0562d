/*
 * Presenter that makes two API calls, a book-status upload and a language change, and queues each
 * with the base class's IGNORE_ANSWER callback. No view is called from here.
 */
package com.welvotra.fiction.ui.presenter;

import android.content.Context;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;
import com.welvotra.fiction.bean.BookStatus;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends this device's reading progress and language to the server.
 */
public class BookSyncPresenter extends BasePresenter<Object> {
    private final Context context;

    @Inject
    public BookSyncPresenter(Context context, ApiService bookApi) {
        super(bookApi);
        this.context = context;
    }

    /**
     * manual tells the server whether the user asked for this upload.
     */
    public void syncBookStatus(boolean manual, List<BookStatus> statuses) {
        bookApi.syncBookStatus(manual, statuses).enqueue(IGNORE_ANSWER);
    }

    /**
     * The language string goes to the API as given; nothing here checks it.
     */
    public void changeLanguage(String language) {
        bookApi.changeLanguage(language).enqueue(IGNORE_ANSWER);
    }
}
