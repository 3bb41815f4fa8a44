/*
 * Binds the item_wifi_history layout to a WifiSpeedBean and names one view, the del TextView.
 * Static factories either inflate that layout or bind an existing root to it. The data path runs
 * through the abstract setData, implemented by the concrete binding returned from the factories,
 * into the protected mData field that getData returns.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.data.WifiSpeedBean;

public abstract class ItemWifiHistoryBinding extends ViewDataBinding {
    /**
     * del is final and set once from the constructor argument; the class names no other view.
     */
    @NonNull
    public final TextView del;

    @Bindable
    protected WifiSpeedBean mData;

    protected ItemWifiHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView del
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.del = del;
    }

    public abstract void setData(@Nullable WifiSpeedBean data);

    @Nullable
    public WifiSpeedBean getData() {
        return mData;
    }
    @NonNull
    public static ItemWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWifiHistoryBinding)ViewDataBinding.<ItemWifiHistoryBinding>inflateInternal(inflater, R.layout.item_wifi_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWifiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemWifiHistoryBinding)ViewDataBinding.<ItemWifiHistoryBinding>inflateInternal(inflater, R.layout.item_wifi_history, null, false, bindingComponent);
    }
    public static ItemWifiHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWifiHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an item_wifi_history layout.
        return (ItemWifiHistoryBinding)bind(bindingComponent, view, R.layout.item_wifi_history);
    }
}
