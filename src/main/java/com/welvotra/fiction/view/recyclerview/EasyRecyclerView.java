/*
 * Wraps a RecyclerView it creates itself in a swipe-refresh layout and exposes adapter, layout
 * manager and load-more setters for it. A scroll listener on that list calls the load-more
 * callback each time scrolling stops where the list cannot move further down.
 */
package com.welvotra.fiction.view.recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView under a pull-to-refresh layout, whose pull stays off until setEnabled(true). When
 * a scroll comes to rest at the end of the list, the load-more listener is called.
 */
public class EasyRecyclerView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;
    private OnLoadMoreListener onLoadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
        recyclerView = new RecyclerView(context);
        // Added as the single content child, filling the layout, so the refresh layout uses it as
        // its scroll target.
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Fires on every settle at the bottom, not once per page, so repeated flings at
                // the end can call onLoadMore again while a load is still running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1)
                        && onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Null stops load-more calls, since the scroll listener checks the field each time.
        this.onLoadMoreListener = listener;
    }
}
