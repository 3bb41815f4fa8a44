/*
 * Binding for the activity_system_image_video_clear layout, giving final references to the
 * oneKeyClear text view, the rv list and the TitleView titleView. Every factory passes
 * R.layout.activity_system_image_video_clear to ViewDataBinding, either to inflate a fresh tree or
 * to bind an existing one. When no component is given, DataBindingUtil's default component is
 * used.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.base.widget.TitleView;

public abstract class ActivitySystemImageVideoClearBinding extends ViewDataBinding {
    @NonNull
    public final TextView oneKeyClear;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleView titleView;
    /**
     * Each view is assigned once here; the fields are final and marked non-null.
     */
    protected ActivitySystemImageVideoClearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView oneKeyClear, RecyclerView rv, TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneKeyClear = oneKeyClear;
        this.rv = rv;
        this.titleView = titleView;
    }
    /**
     * Delegates to the deprecated four-argument form with the default component.
     */
    @NonNull
    public static ActivitySystemImageVideoClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySystemImageVideoClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySystemImageVideoClearBinding)ViewDataBinding.<ActivitySystemImageVideoClearBinding>inflateInternal(inflater, R.layout.activity_system_image_video_clear, root, attachToRoot, bindingComponent);
    }
    /**
     * This is the inflate(LayoutInflater) that BaseBindingActivity locates by reflection, so its
     * parameter list must stay a single LayoutInflater.
     */
    @NonNull
    public static ActivitySystemImageVideoClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, leaving the root view unattached for the caller to place.
     */
    @NonNull
    @Deprecated
    public static ActivitySystemImageVideoClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySystemImageVideoClearBinding)ViewDataBinding.<ActivitySystemImageVideoClearBinding>inflateInternal(inflater, R.layout.activity_system_image_video_clear, null, false, bindingComponent);
    }
    /**
     * Binds an existing view tree from this layout rather than inflating a new one.
     */
    public static ActivitySystemImageVideoClearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySystemImageVideoClearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySystemImageVideoClearBinding)bind(bindingComponent, view, R.layout.activity_system_image_video_clear);
    }
}
