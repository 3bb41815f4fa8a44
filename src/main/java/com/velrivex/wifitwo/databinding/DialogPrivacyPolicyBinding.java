/*
 * Holds typed references to the views of the dialog_privacy_policy layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument take DataBindingUtil's default component and forward to the
 * deprecated variants. Those variants call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. Each result is cast to this type, so callers reach the four text views
 * and two plain views through the fields.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.R;

public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * Subclasses pass in the views they located in the layout, and _localFieldCount goes straight
     * to ViewDataBinding. Because the fields are final, a binding keeps the same view references
     * for its whole life.
     */
    protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv1, TextView tvAgree, TextView tvCancel, TextView tvTitle, View view1, View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
    }
    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null component argument from a caller, this overload still supplies
        // DataBindingUtil's default component, so only the deprecated overload lets a caller
        // choose one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root.
        // When root is null, attachToRoot has no effect and the view comes back detached.
        return (DialogPrivacyPolicyBinding)ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the layout is inflated detached and its root
        // layout parameters are not resolved against any parent.
        return (DialogPrivacyPolicyBinding)ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, null, false, bindingComponent);
    }
    public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from dialog_privacy_policy, since the
        // layout id passed here selects the binding that is built.
        return (DialogPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.dialog_privacy_policy);
    }
}
