/*
 * Array adapter for ranked books. It supplies the shared book row to the base class and fills each
 * row with the book title, which requires a TextView root.
 */
package com.welvotra.fiction.ui.easyadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvotra.fiction.R;
import com.welvotra.fiction.bean.BooksByCats;
import com.welvotra.fiction.view.recyclerview.adapter.RecyclerArrayAdapter;

public class SubRankAdapter extends RecyclerArrayAdapter<BooksByCats.BooksBean> {

    public SubRankAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_book;
    }

    @Override
    protected void convert(View itemView, BooksByCats.BooksBean item) {
        ((TextView) itemView).setText(item.title);
    }
}
