/*
 * Connects the item_security layout to a Security value kept in the bindable mData field. Static
 * factories either inflate item_security or bind an existing root to it. Callers write the value
 * with setData, which the concrete subclass returned by the factories implements, and read it with
 * getData. This class exposes no view fields.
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
import com.velrivex.wifitwo.data.Security;

public abstract class ItemSecurityBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass that implements setData can store the value; Java
     * initializes it to null.
     */
    @Bindable
    protected Security mData;

    protected ItemSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract here; the body comes from the concrete binding object returned by inflate or bind,
     * and the parameter may be null.
     */
    public abstract void setData(@Nullable Security data);

    @Nullable
    public Security getData() {
        return mData;
    }
    @NonNull
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSecurityBinding)ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSecurityBinding)ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, null, false, bindingComponent);
    }
    public static ItemSecurityBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent
        // was called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSecurityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSecurityBinding)bind(bindingComponent, view, R.layout.item_security);
    }
}
