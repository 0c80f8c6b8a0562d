/*
 * RecyclerView adapter over a fixed ranking list. Each row shows the entry's title in the layout
 * the caller chose. A row is marked selected when its position equals the index fixed at
 * construction. Clicks are forwarded to the listener with the position and the entry.
 */
package com.welvotra.fiction.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvotra.fiction.bean.RankingList;
import com.welvotra.fiction.listener.ItemClickListener;

import java.util.List;

/**
 * The rankings of one page; the entry at selectedIndex shows as selected.
 */
public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<RankingList.MaleBean> list;
    private final ItemClickListener<RankingList.MaleBean> listener;
    /**
     * Fixed for the adapter's life; an index outside 0 to size minus one selects no row.
     */
    private final int selectedIndex;
    private final int itemLayout;

    public RankAdapter(Context context, List<RankingList.MaleBean> list, ItemClickListener<RankingList.MaleBean> listener,
                       int selectedIndex, int itemLayout) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        this.itemLayout = itemLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RankingList.MaleBean item = list.get(position);
        ((TextView) holder.itemView).setText(item.title);
        // Rows are recycled, so the flag is set on every bind to clear a selection left from an
        // earlier position.
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, while the item is the one captured at bind
                // time; the position is -1 if the row has left the adapter.
                listener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
