/*
 * Binding for the activity_netspeed layout, with final references to the speed and speedTag text
 * views and the speedImg image view. All factories resolve to ViewDataBinding calls with
 * R.layout.activity_netspeed, either inflating a new tree or binding an existing one, and the
 * short overloads supply DataBindingUtil's default component.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.R;

public abstract class ActivityNetspeedBinding extends ViewDataBinding {
    @NonNull
    public final TextView speed;
    @NonNull
    public final ImageView speedImg;
    @NonNull
    public final TextView speedTag;
    /**
     * The two TextViews are passed by position, so swapping the speed and speedTag arguments
     * compiles but points the fields at the wrong views.
     */
    protected ActivityNetspeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView speed, ImageView speedImg, TextView speedTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speed = speed;
        this.speedImg = speedImg;
        this.speedTag = speedTag;
    }
    /**
     * With a non-null root and attachToRoot true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNetspeedBinding)ViewDataBinding.<ActivityNetspeedBinding>inflateInternal(inflater, R.layout.activity_netspeed, root, attachToRoot, bindingComponent);
    }
    /**
     * This is the one-argument form that BaseBindingActivity looks up by reflection; keep its
     * signature.
     */
    @NonNull
    public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNetspeedBinding)ViewDataBinding.<ActivityNetspeedBinding>inflateInternal(inflater, R.layout.activity_netspeed, null, false, bindingComponent);
    }
    /**
     * Binds a view tree inflated from activity_netspeed earlier, rather than creating one.
     */
    public static ActivityNetspeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNetspeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNetspeedBinding)bind(bindingComponent, view, R.layout.activity_netspeed);
    }
}
