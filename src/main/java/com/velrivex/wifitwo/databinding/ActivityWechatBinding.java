/*
 * Binding for the activity_wechat layout, with a single final reference: the wechatNav fragment
 * container. Its static inflate and bind methods all reach ViewDataBinding with
 * R.layout.activity_wechat, and the forms without a component argument supply DataBindingUtil's
 * default component.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velrivex.wifitwo.R;

public abstract class ActivityWechatBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView wechatNav;
    /**
     * Protected, so only subclasses construct it; wechatNav is set here once.
     */
    protected ActivityWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView wechatNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wechatNav = wechatNav;
    }
    /**
     * attachToRoot decides whether the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static ActivityWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWechatBinding)ViewDataBinding.<ActivityWechatBinding>inflateInternal(inflater, R.layout.activity_wechat, root, attachToRoot, bindingComponent);
    }
    /**
     * BaseBindingActivity calls this overload by reflection as inflate(LayoutInflater).
     */
    @NonNull
    public static ActivityWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null root and no attaching: the result stands alone.
     */
    @NonNull
    @Deprecated
    public static ActivityWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWechatBinding)ViewDataBinding.<ActivityWechatBinding>inflateInternal(inflater, R.layout.activity_wechat, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from activity_wechat.
     */
    public static ActivityWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit component instead of the default.
     */
    @Deprecated
    public static ActivityWechatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWechatBinding)bind(bindingComponent, view, R.layout.activity_wechat);
    }
}
