/*
 * Binding for the activity_wifiinfo layout that exposes no view fields, only a WiFiInfoBean data
 * property. setData is abstract and getData returns the stored mData. The static inflate and bind
 * methods go through ViewDataBinding with R.layout.activity_wifiinfo, using DataBindingUtil's
 * default component when none is given.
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
import com.velrivex.wifitwo.data.WiFiInfoBean;

public abstract class ActivityWifiinfoBinding extends ViewDataBinding {

    /**
     * Bindable property backing getData; it is protected so the setData implementation can store
     * into it, and it is null until something does.
     */
    @Bindable
    protected WiFiInfoBean mData;

    protected ActivityWifiinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, as its annotation states.
     */
    public abstract void setData(@Nullable WiFiInfoBean data);

    @Nullable
    public WiFiInfoBean getData() {
        return mData;
    }
    /**
     * attachToRoot true adds the inflated tree to root.
     */
    @NonNull
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWifiinfoBinding)ViewDataBinding.<ActivityWifiinfoBinding>inflateInternal(inflater, R.layout.activity_wifiinfo, root, attachToRoot, bindingComponent);
    }
    /**
     * BaseBindingActivity looks up this inflate(LayoutInflater) by reflection, so its signature
     * must stay.
     */
    @NonNull
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a root with no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWifiinfoBinding)ViewDataBinding.<ActivityWifiinfoBinding>inflateInternal(inflater, R.layout.activity_wifiinfo, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated activity_wifiinfo tree.
     */
    public static ActivityWifiinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWifiinfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWifiinfoBinding)bind(bindingComponent, view, R.layout.activity_wifiinfo);
    }
}
