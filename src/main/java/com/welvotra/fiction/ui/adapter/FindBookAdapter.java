/*
 * RecyclerView adapter that shows each item's title in an inflated book row. The list can be
 * swapped at any time through setData, which redraws every row.
 */
package com.welvotra.fiction.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvotra.fiction.R;
import com.welvotra.fiction.bean.Data_mh;

import java.util.List;

/**
 * One recommend row of the find tab.
 */
public class FindBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * May be null; getItemCount then reports zero, so no row is bound.
     */
    private List<Data_mh.li> list;

    public FindBookAdapter(List<Data_mh.li> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public void setData(List<Data_mh.li> list) {
        this.list = list;
        // Every row is redrawn because no finer change is known.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_book, parent, false)) {
        };
    }

    /**
     * The cast assumes the book row's root view is a TextView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).title);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
