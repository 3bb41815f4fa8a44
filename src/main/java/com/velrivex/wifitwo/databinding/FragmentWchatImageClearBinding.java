/*
 * Holds six view references from the fragment_wchat_image_clear layout, three LinearLayouts and
 * three TextViews, and provides inflate and bind factories for that layout. The factories mirror
 * each other. Versions without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated versions, which call ViewDataBinding with R.layout.fragment_wchat_image_clear.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.R;

public abstract class FragmentWchatImageClearBinding extends ViewDataBinding {
    /**
     * autodyneTo, otherTo and screenshotsTo are LinearLayouts. Only otherTo and screenshotsTo have
     * a matching Num TextView in this class; autodyneTo has none.
     */
    @NonNull
    public final LinearLayout autodyneTo;
    @NonNull
    public final TextView oneKeyClear;
    @NonNull
    public final TextView otherNum;
    @NonNull
    public final LinearLayout otherTo;
    @NonNull
    public final TextView screenshotsNum;
    @NonNull
    public final LinearLayout screenshotsTo;
    /**
     * The three TextView parameters share a type, and so do the three LinearLayout parameters.
     * Swapping two of the same type still compiles but stores the wrong view in a field, so the
     * argument order must follow the field names.
     */
    protected FragmentWchatImageClearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout autodyneTo, TextView oneKeyClear, TextView otherNum, LinearLayout otherTo,
        TextView screenshotsNum, LinearLayout screenshotsTo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autodyneTo = autodyneTo;
        this.oneKeyClear = oneKeyClear;
        this.otherNum = otherNum;
        this.otherTo = otherTo;
        this.screenshotsNum = screenshotsNum;
        this.screenshotsTo = screenshotsTo;
    }
    @NonNull
    public static FragmentWchatImageClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false with a non-null root keeps the view detached while still
        // taking root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWchatImageClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWchatImageClearBinding)ViewDataBinding.<FragmentWchatImageClearBinding>inflateInternal(inflater, R.layout.fragment_wchat_image_clear, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWchatImageClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWchatImageClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentWchatImageClearBinding)ViewDataBinding.<FragmentWchatImageClearBinding>inflateInternal(inflater, R.layout.fragment_wchat_image_clear, null, false, bindingComponent);
    }
    public static FragmentWchatImageClearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWchatImageClearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWchatImageClearBinding)bind(bindingComponent, view, R.layout.fragment_wchat_image_clear);
    }
}
