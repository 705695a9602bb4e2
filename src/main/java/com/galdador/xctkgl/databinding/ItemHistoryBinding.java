/*
 * Declares the binding for a history list row. It holds a QueryHistoryEntity and a click listener
 * as bindable fields and leaves both setters to a subclass. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those do the work through
 * inflateInternal or the base bind with the item_history layout and cast the result to this type.
 * Callers set values through setItem and setOnItemClickListener and read them back through the
 * getters.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity;

import app.res.LayoutRes;

public abstract class ItemHistoryBinding extends ViewDataBinding {
    @Bindable
    protected QueryHistoryEntity mItem;
    @Bindable
    protected View.OnClickListener mOnItemClickListener;
    /**
     * The subclass for this row passes 0 here, because it tracks no observable fields.
     */
    public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable QueryHistoryEntity Item);
    @Nullable
    public QueryHistoryEntity getItem() {
        // Returns null until setItem has stored a value.
        return mItem;
    }
    public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);
    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params, which suits rows a list adapter attaches later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the two-argument deprecated overload, both naming the
        // item_history layout.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, LayoutRes.item_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, LayoutRes.item_history, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever the base bind returns for an existing view and the item_history layout.
        return (ItemHistoryBinding)bind(bindingComponent, view, LayoutRes.item_history);
    }
}
