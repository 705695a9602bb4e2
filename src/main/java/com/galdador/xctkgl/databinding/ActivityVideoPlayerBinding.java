/*
 * Holds the nine video player views, typed and non-null, that a subclass takes from the inflated
 * layout. inflate builds the view tree with no parent and returns its binding, while bind wraps a
 * view already inflated from the same layout. Both pass LayoutRes.activity_video_player and the
 * default component so the mapper can pick the matching implementation.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.res.LayoutRes;

/**
 * Binding for the video player screen: id-only views, no variables.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final TextView tvSpeedTip;
    @NonNull
    public final LinearLayout layoutCenterTip;
    @NonNull
    public final ImageView ivCenterTip;
    @NonNull
    public final TextView tvCenterTip;

    /**
     * _localFieldCount is how many observed fields the subclass tracks;
     * ActivityVideoPlayerBindingImpl passes 0.
     */
    public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PlayerView playerView, LinearLayout layoutTop, ImageView ivBack, TextView tvTitle, ImageView ivLock,
        TextView tvSpeedTip, LinearLayout layoutCenterTip, ImageView ivCenterTip, TextView tvCenterTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.layoutTop = layoutTop;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivLock = ivLock;
        this.tvSpeedTip = tvSpeedTip;
        this.layoutCenterTip = layoutCenterTip;
        this.ivCenterTip = ivCenterTip;
        this.tvCenterTip = tvCenterTip;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout params on the root in the XML are not applied until the
        // caller adds the view to a parent. Passing false for attach leaves the view detached.
        return (ActivityVideoPlayerBinding)inflateInternal(inflater, LayoutRes.activity_video_player, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return (ActivityVideoPlayerBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.activity_video_player);
    }
}
