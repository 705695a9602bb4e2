package com.valvovik.base.util;

import android.view.View;

/**
 * Binding adapters the generated bindings call.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setVisibility(int visibility, View view) {
        view.setVisibility(visibility);
    }
}
