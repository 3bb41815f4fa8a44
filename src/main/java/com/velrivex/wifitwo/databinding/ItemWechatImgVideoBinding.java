/*
 * Binds the item_wechat_img_video layout to a FileBean and exposes its select ImageView, with
 * factories that inflate that layout or bind to an existing root. The same FileBean type also
 * backs the repetition content and header item bindings, so one bean can feed any of these rows.
 * setData is abstract and is supplied by the concrete binding the factories return; getData reads
 * back the protected mData field.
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

public abstract class ItemWechatImgVideoBinding extends ViewDataBinding {
    /**
     * select is the only view this binding names. It is final and assigned once in the
     * constructor.
     */
    @NonNull
    public final ImageView select;

    @Bindable
    protected FileBean mData;

    protected ItemWechatImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView select
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.select = select;
    }

    public abstract void setData(@Nullable FileBean data);

    @Nullable
    public FileBean getData() {
        return mData;
    }
    @NonNull
    public static ItemWechatImgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Giving a parent with attachToRoot false lets the item take that parent's layout
        // parameters while the caller decides when to add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatImgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWechatImgVideoBinding)ViewDataBinding.<ItemWechatImgVideoBinding>inflateInternal(inflater, R.layout.item_wechat_img_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWechatImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatImgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemWechatImgVideoBinding)ViewDataBinding.<ItemWechatImgVideoBinding>inflateInternal(inflater, R.layout.item_wechat_img_video, null, false, bindingComponent);
    }
    public static ItemWechatImgVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWechatImgVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemWechatImgVideoBinding)bind(bindingComponent, view, R.layout.item_wechat_img_video);
    }
}
