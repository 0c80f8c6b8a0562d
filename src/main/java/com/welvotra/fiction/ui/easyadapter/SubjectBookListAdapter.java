/*
 * Array adapter for subject book lists. It gives its base class the shared book row layout and
 * sets each row's text to the list title, so the row's root must be a TextView.
 */
package com.welvotra.fiction.ui.easyadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvotra.fiction.R;
import com.welvotra.fiction.bean.BookLists;
import com.welvotra.fiction.view.recyclerview.adapter.RecyclerArrayAdapter;

public class SubjectBookListAdapter extends RecyclerArrayAdapter<BookLists.BookListsBean> {

    public SubjectBookListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_book;
    }

    @Override
    protected void convert(View itemView, BookLists.BookListsBean item) {
        ((TextView) itemView).setText(item.title);
    }
}
