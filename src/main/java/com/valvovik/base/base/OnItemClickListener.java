package com.valvovik.base.base;

import android.view.View;

/**
 * A click in a list row: the row's root view, the view that was clicked (the root or one of the
 * row's clickable children), the row's item and its position.
 */
public interface OnItemClickListener {
    void onItemClick(View root, View v, Object item, int position);
}
