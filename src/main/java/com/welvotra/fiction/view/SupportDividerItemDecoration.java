/*
 * Adds a fixed 8 dp gap after each list item by reporting item offsets to the layout; it draws
 * nothing, so the gap shows whatever lies behind the list.
 */
package com.welvotra.fiction.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvotra.fiction.utils.DensityUtils;

/**
 * Spaces the items of a list: a horizontal orientation puts the gap to the right of each item, a
 * vertical one below it.
 * With lastGap false the last item gets none.
 */
public class SupportDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final boolean lastGap;
    private final int gap;

    public SupportDividerItemDecoration(Context context, int orientation, boolean lastGap) {
        this.orientation = orientation;
        this.lastGap = lastGap;
        // Converted once at construction with the given context's density.
        this.gap = DensityUtils.dp2px(context, 8f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Compared with the total count in state, so with 5 items only position 4 counts as last.
        boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        int size = last && !lastGap ? 0 : gap;
        if (orientation == RecyclerView.HORIZONTAL) {
            // Only the right edge grows; at density 2 the 8 dp gap is 16 px after each item.
            outRect.set(0, 0, size, 0);
        } else {
            // Any orientation other than horizontal is handled as vertical.
            outRect.set(0, 0, 0, size);
        }
    }
}
