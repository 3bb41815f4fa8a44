/*
 * Gathers 27 view references from the fragment_wechat layout and supplies the factories that
 * inflate or bind it. The fields come in parallel sets for the image and video entries, each with
 * a container View, an AppCompatImageView and three AppCompatTextViews. Alongside these sit two
 * ConstraintLayout Groups, a RecyclerView, a TitleView and several TextViews. As in the other
 * binding classes, overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward, ending in ViewDataBinding with
 * R.layout.fragment_wechat.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.base.widget.TitleView;

public abstract class FragmentWechatBinding extends ViewDataBinding {
    @NonNull
    public final TextView cacheFlag;
    /**
     * clear, imageClear, textFlag1, textFlag2, top and videoClear are typed as plain View, so only
     * View members are reachable without a cast to the layout's actual class.
     */
    @NonNull
    public final View clear;
    /**
     * A ConstraintLayout Group applies the visibility and elevation set on it to every view it
     * references, so clearBefore and clearLater switch whole sets of views at once.
     */
    @NonNull
    public final Group clearBefore;
    @NonNull
    public final Group clearLater;
    @NonNull
    public final View imageClear;
    @NonNull
    public final AppCompatImageView imageClearImage;
    @NonNull
    public final AppCompatTextView imageClearText1;
    @NonNull
    public final AppCompatTextView imageClearText2;
    @NonNull
    public final AppCompatTextView imageClearUp;
    @NonNull
    public final TextView oneKeyClear;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatImageView success;
    @NonNull
    public final TextView textFlag;
    @NonNull
    public final View textFlag1;
    @NonNull
    public final View textFlag2;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final View top;
    @NonNull
    public final TextView topCleanSize;
    @NonNull
    public final TextView totalSize;
    @NonNull
    public final TextView unit;
    @NonNull
    public final View videoClear;
    @NonNull
    public final AppCompatImageView videoClearImage;
    @NonNull
    public final AppCompatTextView videoClearText1;
    @NonNull
    public final AppCompatTextView videoClearText2;
    @NonNull
    public final AppCompatTextView videoClearUp;
    @NonNull
    public final AppCompatImageView wchartTopLeft;
    @NonNull
    public final AppCompatImageView wchartTopRight;
    /**
     * Each of the 27 view arguments is assigned to the field of the same name. Many share a type:
     * six TextViews, six plain Views, six AppCompatTextViews and five AppCompatImageViews. A
     * reordered call therefore still compiles while wiring the wrong views.
     */
    protected FragmentWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cacheFlag, View clear, Group clearBefore, Group clearLater, View imageClear,
        AppCompatImageView imageClearImage, AppCompatTextView imageClearText1,
        AppCompatTextView imageClearText2, AppCompatTextView imageClearUp, TextView oneKeyClear,
        RecyclerView rv, AppCompatImageView success, TextView textFlag, View textFlag1,
        View textFlag2, TitleView titleView, View top, TextView topCleanSize, TextView totalSize,
        TextView unit, View videoClear, AppCompatImageView videoClearImage,
        AppCompatTextView videoClearText1, AppCompatTextView videoClearText2,
        AppCompatTextView videoClearUp, AppCompatImageView wchartTopLeft,
        AppCompatImageView wchartTopRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheFlag = cacheFlag;
        this.clear = clear;
        this.clearBefore = clearBefore;
        this.clearLater = clearLater;
        this.imageClear = imageClear;
        this.imageClearImage = imageClearImage;
        this.imageClearText1 = imageClearText1;
        this.imageClearText2 = imageClearText2;
        this.imageClearUp = imageClearUp;
        this.oneKeyClear = oneKeyClear;
        this.rv = rv;
        this.success = success;
        this.textFlag = textFlag;
        this.textFlag1 = textFlag1;
        this.textFlag2 = textFlag2;
        this.titleView = titleView;
        this.top = top;
        this.topCleanSize = topCleanSize;
        this.totalSize = totalSize;
        this.unit = unit;
        this.videoClear = videoClear;
        this.videoClearImage = videoClearImage;
        this.videoClearText1 = videoClearText1;
        this.videoClearText2 = videoClearText2;
        this.videoClearUp = videoClearUp;
        this.wchartTopLeft = wchartTopLeft;
        this.wchartTopRight = wchartTopRight;
    }
    @NonNull
    public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the one-argument form, this one accepts a parent, so the inflated root gets the
        // parent's layout parameters. With attachToRoot true it is also added to the parent, and
        // the returned binding still covers the fragment_wechat views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWechatBinding)ViewDataBinding.<FragmentWechatBinding>inflateInternal(inflater, R.layout.fragment_wechat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the caller adds the root view itself, for example by
        // returning it as a fragment's view.
        return (FragmentWechatBinding)ViewDataBinding.<FragmentWechatBinding>inflateInternal(inflater, R.layout.fragment_wechat, null, false, bindingComponent);
    }
    public static FragmentWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWechatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to FragmentWechatBinding assumes the view is the root of a fragment_wechat
        // layout.
        return (FragmentWechatBinding)bind(bindingComponent, view, R.layout.fragment_wechat);
    }
}
