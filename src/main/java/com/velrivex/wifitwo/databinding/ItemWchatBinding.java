/*
 * Binds the item_wchat layout to a WxQq object held in the bindable mData field, and exposes
 * inflate and bind factories targeting R.layout.item_wchat. The class declares no view fields, so
 * callers reach the layout only through getRoot() and the data property.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.data.WxQq;

public abstract class ItemWchatBinding extends ViewDataBinding {

    @Bindable
    protected WxQq mData;

    protected ItemWchatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable WxQq data);

    @Nullable
    public WxQq getData() {
        // Returns whatever mData holds, including null, as the same reference.
        return mData;
    }
    @NonNull
    public static ItemWchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWchatBinding)ViewDataBinding.<ItemWchatBinding>inflateInternal(inflater, R.layout.item_wchat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag mean the root view has no container layout parameters
        // until it is added somewhere.
        return (ItemWchatBinding)ViewDataBinding.<ItemWchatBinding>inflateInternal(inflater, R.layout.item_wchat, null, false, bindingComponent);
    }
    public static ItemWchatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWchatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an item_wchat layout.
        return (ItemWchatBinding)bind(bindingComponent, view, R.layout.item_wchat);
    }
}
