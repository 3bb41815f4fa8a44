/*
 * Binding for the activity_anim_clear layout, holding its lottie animation view and progress text
 * view. Every static factory ends in ViewDataBinding with R.layout.activity_anim_clear, and the
 * overloads without a component argument pass DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.velrivex.wifitwo.R;

public abstract class ActivityAnimClearBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final TextView progress;
    /**
     * Protected, so only subclasses create instances; each view reference is set once and stays
     * final.
     */
    protected ActivityAnimClearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottie, TextView progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottie = lottie;
        this.progress = progress;
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only to build the root
     * view's layout params, or none when root is null.
     */
    @NonNull
    public static ActivityAnimClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAnimClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAnimClearBinding)ViewDataBinding.<ActivityAnimClearBinding>inflateInternal(inflater, R.layout.activity_anim_clear, root, attachToRoot, bindingComponent);
    }
    /**
     * BaseBindingActivity finds this exact inflate(LayoutInflater) by reflection, so renaming it
     * or changing its parameters breaks activities typed on this binding.
     */
    @NonNull
    public static ActivityAnimClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAnimClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAnimClearBinding)ViewDataBinding.<ActivityAnimClearBinding>inflateInternal(inflater, R.layout.activity_anim_clear, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from activity_anim_clear instead of inflating a new one.
     */
    public static ActivityAnimClearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnimClearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAnimClearBinding)bind(bindingComponent, view, R.layout.activity_anim_clear);
    }
}
