/*
 * A callback for taps on list items that passes the item's data along with the view and position.
 */
package com.welvotra.fiction.listener;

import android.view.View;

public interface ItemClickListener<T> {
    /**
     * The required variant; implementers get the tapped view, its position and its data.
     */
    void onItemClick(View view, int position, T data);

    /**
     * For taps that carry no item.
     */
    default void onItemClick(View view, int position) {
    }
}
