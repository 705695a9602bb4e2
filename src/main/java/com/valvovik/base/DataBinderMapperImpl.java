/*
 * Turns an inflated view into its generated binding. layoutCodes maps a layout id to a local code,
 * and the view's root tag must then match that layout's tag string. getLayoutId does the reverse,
 * from tag to layout id.
 */
package com.valvovik.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvovik.base.databinding.ActivityLoginDefaultBindingImpl;
import com.valvovik.base.databinding.DialogLoginAgreementBindingImpl;

import app.res.LayoutRes;

/**
 * The bindings of the base library's layouts: the sign-in screen and the agreement sheet.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout id to local code. SparseIntArray.get gives 0 for an absent id, which
     * getDataBinder treats as not handled.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(2);

    static {
        layoutCodes.put(LayoutRes.activity_login_default, 1);
        layoutCodes.put(LayoutRes.dialog_login_agreement, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Any layout not in layoutCodes falls through to null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A handled layout whose root has no tag throws instead of binding.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_login_default_0".equals(tag)) {
                        return new ActivityLoginDefaultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_default is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_login_agreement_0".equals(tag)) {
                        return new DialogLoginAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * This returns null for every layout, so none of these layouts is bound from several root
     * views here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same value getDataBinder reads as no entry.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_login_default_0":
                return LayoutRes.activity_login_default;
            case "layout/dialog_login_agreement_0":
                return LayoutRes.dialog_login_agreement;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Every id maps to null.
        return null;
    }
}
