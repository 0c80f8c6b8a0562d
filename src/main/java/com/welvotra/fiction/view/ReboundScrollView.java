/*
 * A plain ScrollView subclass with just the constructor used when inflating from a layout file.
 */
package com.welvotra.fiction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ReboundScrollView extends ScrollView {

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
