/*
 * Ties the item_wechat_repetition_content layout to a FileBean and exposes one view, the select
 * ImageView, alongside static inflate and bind factories for that layout. Its shape matches the
 * img_video item binding, with the same bean type and the same select field but a different layout
 * id. Values enter through the abstract setData, implemented by the concrete binding returned from
 * the factories, and leave through getData.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.data.FileBean;

public abstract class ItemWechatRepetitionContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView select;

    @Bindable
    protected FileBean mData;

    /**
     * _localFieldCount and the root go to ViewDataBinding, and select must be the ImageView from
     * the same inflated root.
     */
    protected ItemWechatRepetitionContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView select
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.select = select;
    }

    public abstract void setData(@Nullable FileBean data);

    /**
     * No copy is made: the returned FileBean is the stored reference, or null when nothing has
     * been set.
     */
    @Nullable
    public FileBean getData() {
        return mData;
    }
    @NonNull
    public static ItemWechatRepetitionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatRepetitionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWechatRepetitionContentBinding)ViewDataBinding.<ItemWechatRepetitionContentBinding>inflateInternal(inflater, R.layout.item_wechat_repetition_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWechatRepetitionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatRepetitionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view carries no container layout parameters until it is added
        // to one.
        return (ItemWechatRepetitionContentBinding)ViewDataBinding.<ItemWechatRepetitionContentBinding>inflateInternal(inflater, R.layout.item_wechat_repetition_content, null, false, bindingComponent);
    }
    public static ItemWechatRepetitionContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWechatRepetitionContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is an item_wechat_repetition_content root.
        return (ItemWechatRepetitionContentBinding)bind(bindingComponent, view, R.layout.item_wechat_repetition_content);
    }
}
