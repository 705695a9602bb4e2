/*
 * Exposes the image detail layout's single view with an id, a zoomable PhotoView, together with
 * the page and view model variables the layout can bind against. inflate creates the view tree and
 * binding from fragment_image_detail, while bind wraps an existing tree. Both use the default
 * component and cast the untyped library result to this class.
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

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.folder.detail.ImageDetailFragment;
import com.galdador.xctkgl.module.fragment.folder.detail.ImageDetailViewModel;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Base binding for fragment_image_detail: the photo view, the page and the view model.
 */
public abstract class FragmentImageDetailBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it stays the same view for the binding's whole
     * life.
     */
    @NonNull
    public final PhotoView photoView;

    @Bindable
    protected ImageDetailFragment mPage;

    @Bindable
    protected ImageDetailViewModel mViewModel;

    public FragmentImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }

    @NonNull
    public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentImageDetailBinding)inflateInternal(inflater, LayoutRes.fragment_image_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentImageDetailBinding bind(@NonNull View view) {
        return (FragmentImageDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_image_detail);
    }

    /**
     * Returns whatever the subclass's setter last stored, or null if none has run yet.
     */
    @Nullable
    public ImageDetailFragment getPage() {
        return mPage;
    }

    @Nullable
    public ImageDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses implement the storage and any rebind request.
     */
    public abstract void setPage(@Nullable ImageDetailFragment page);

    public abstract void setViewModel(@Nullable ImageDetailViewModel viewModel);
}
