/*
 * Array adapter for discussion posts. It gives the base class the shared book row layout and sets
 * each row's text to the post title, so that row's root must be a TextView.
 */
package com.welvotra.fiction.ui.easyadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvotra.fiction.R;
import com.welvotra.fiction.bean.DiscussionList;
import com.welvotra.fiction.view.recyclerview.adapter.RecyclerArrayAdapter;

public class BookDiscussionAdapter extends RecyclerArrayAdapter<DiscussionList.PostsBean> {

    public BookDiscussionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_book;
    }

    @Override
    protected void convert(View itemView, DiscussionList.PostsBean item) {
        ((TextView) itemView).setText(item.title);
    }
}
