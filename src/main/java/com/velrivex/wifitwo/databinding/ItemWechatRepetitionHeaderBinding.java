/*
 * Binds the item_wechat_repetition_header layout to a FileBean without exposing any individual
 * views. It uses the same bean type as the repetition content rows. Callers set the bean through
 * the abstract setData, whose body comes from the concrete binding returned by the inflate and
 * bind factories, and read it back through getData. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
import com.velrivex.wifitwo.data.FileBean;

public abstract class ItemWechatRepetitionHeaderBinding extends ViewDataBinding {

    @Bindable
    protected FileBean mData;

    protected ItemWechatRepetitionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null argument is permitted by the annotation.
     */
    public abstract void setData(@Nullable FileBean data);

    @Nullable
    public FileBean getData() {
        return mData;
    }
    @NonNull
    public static ItemWechatRepetitionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends layout parameters. With true the inflated
        // layout is added to it, and the binding still targets the header's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatRepetitionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWechatRepetitionHeaderBinding)ViewDataBinding.<ItemWechatRepetitionHeaderBinding>inflateInternal(inflater, R.layout.item_wechat_repetition_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWechatRepetitionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatRepetitionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemWechatRepetitionHeaderBinding)ViewDataBinding.<ItemWechatRepetitionHeaderBinding>inflateInternal(inflater, R.layout.item_wechat_repetition_header, null, false, bindingComponent);
    }
    public static ItemWechatRepetitionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWechatRepetitionHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemWechatRepetitionHeaderBinding)bind(bindingComponent, view, R.layout.item_wechat_repetition_header);
    }
}
