/*
 * Binds a list of items to R.layout.item_file, handing the base adapter the files, extras and
 * clickHandler fields exactly as they are set. clickHandler must be assignable to
 * OnItemClickListener. A field left null is returned as null.
 */
package com.galdador.xctkgl.module.fragment.folder.add;

import com.valvovik.base.base.BaseBindingAdapter;
import com.valvovik.base.base.OnItemClickListener;
import com.galdador.xctkgl.R;

import java.util.List;
import java.util.Map;

public final class MediaListAdapter extends BaseBindingAdapter {
    public List files;
    public Map extras;
    public AdapterClickHandler clickHandler;

    @Override
    public final List getItems() {
        return files;
    }

    @Override
    public final Map getExtras() {
        return extras;
    }

    @Override
    public final OnItemClickListener getItemClickListener() {
        return clickHandler;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_file;
    }
}
