/*
 * Binding for the activity_security_detection layout, holding six final view references: the
 * images line and successImg, the texts securityDetectionTag and successTv, the rv list and the
 * topFl frame. Static inflate methods create a new tree from R.layout.activity_security_detection
 * and bind methods wrap an existing one, all through ViewDataBinding. Overloads lacking a
 * component argument fill in DataBindingUtil's default component, and the deprecated ones take it
 * explicitly.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.wifitwo.R;

public abstract class ActivitySecurityDetectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView line;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView securityDetectionTag;
    @NonNull
    public final ImageView successImg;
    @NonNull
    public final TextView successTv;
    @NonNull
    public final FrameLayout topFl;
    /**
     * Arguments are matched by position and two pairs share a type, so swapping line with
     * successImg, or securityDetectionTag with successTv, compiles but binds the wrong views.
     */
    protected ActivitySecurityDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView line, RecyclerView rv, TextView securityDetectionTag, ImageView successImg,
        TextView successTv, FrameLayout topFl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.rv = rv;
        this.securityDetectionTag = securityDetectionTag;
        this.successImg = successImg;
        this.successTv = successTv;
        this.topFl = topFl;
    }
    /**
     * root serves as the parent for layout params; the tree joins root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySecurityDetectionBinding)ViewDataBinding.<ActivitySecurityDetectionBinding>inflateInternal(inflater, R.layout.activity_security_detection, root, attachToRoot, bindingComponent);
    }
    /**
     * BaseBindingActivity invokes this overload reflectively as inflate(LayoutInflater), so its
     * signature must not change.
     */
    @NonNull
    public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Detached result: null root, attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySecurityDetectionBinding)ViewDataBinding.<ActivitySecurityDetectionBinding>inflateInternal(inflater, R.layout.activity_security_detection, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_security_detection.
     */
    public static ActivitySecurityDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySecurityDetectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySecurityDetectionBinding)bind(bindingComponent, view, R.layout.activity_security_detection);
    }
}
