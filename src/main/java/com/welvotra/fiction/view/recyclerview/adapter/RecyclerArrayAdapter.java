/*
 * Keeps items in a private list and binds rows by inflating one layout for every position and
 * handing each item to the subclass's convert. Click handling is wired once per created holder and
 * reads the holder's position at tap time, so it stays correct after rows move. Every mutator
 * refreshes the whole list.
 */
package com.welvotra.fiction.view.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over its own item list. Subclasses give the row layout and fill a row from an
 * item; taps and long presses reach the OnItemClickListener with the row's position.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    /**
     * Owned by the adapter; changes go through add, addAll, clear and remove so the notifications
     * match the data.
     */
    private final List<T> mObjects = new ArrayList<>();
    /**
     * Read at tap time, so a listener set after rows exist still receives their clicks.
     */
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        boolean onItemLongClick(int position);
    }

    public RecyclerArrayAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Used for every row: viewType is ignored, so all rows share one layout.
     */
    protected abstract int getItemLayoutId();

    protected abstract void convert(View itemView, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params without adding it;
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false);
        // A bare holder, since rows are filled by convert straight from itemView.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
        };
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read on tap, not captured at bind, so it reflects later
                    // inserts; a row in the middle of removal can report -1.
                    mItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener the long press returns false and is not treated as consumed.
                return mItemClickListener != null && mItemClickListener.onItemLongClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // convert receives a recycled view on each bind, so it must set every field it uses rather
        // than rely on earlier values.
        convert(holder.itemView, mObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        // A position outside the list throws from the list.
        return mObjects.get(position);
    }

    public void add(T item) {
        mObjects.add(item);
        // notifyDataSetChanged redraws every row, not just the new one.
        notifyDataSetChanged();
    }

    /**
     * A null collection adds nothing.
     */
    public void addAll(Collection<? extends T> items) {
        if (items != null) {
            mObjects.addAll(items);
        }
        // Notifies even when the collection was null and nothing changed.
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // remove(int) on the list removes by index, not by value.
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
