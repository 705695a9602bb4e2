package com.valvovik.base.base;

import android.view.View;

/**
 * Click on a row of a BaseListAdapter: the row's root, the clicked view, the row's item and its position.
 */
public interface OnItemClickListener {
    void onItemClick(View rootView, View v, Object item, int position);
}
