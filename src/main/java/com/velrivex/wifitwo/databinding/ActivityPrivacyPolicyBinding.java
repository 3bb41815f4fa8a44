/*
 * Base binding for the activity_privacy_policy layout; it exposes the layout's web view and offers
 * static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and each bind overload ends in ViewDataBinding.bind. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.R;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once by the subclass constructor from mapped slot 1.
        this.webview = webview;
    }
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPrivacyPolicyBinding)ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the inflated view comes back detached
        // and the caller must add it.
        return (ActivityPrivacyPolicyBinding)ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, bindingComponent);
    }
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the binding for that layout is chosen; the result is cast to
        // this type.
        return (ActivityPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.activity_privacy_policy);
    }
}
