/*
 * Gives typed access to the three RecyclerViews of the fragment_clear layout. It provides static
 * factories to inflate that layout or wrap an existing view. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal or bind with the fragment_clear id and cast the result to this
 * type.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.wifitwo.R;

public abstract class FragmentClearBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final RecyclerView rv3;
    /**
     * A subclass supplies the three lists it found in the layout, and they stay fixed in the final
     * fields for the binding's lifetime.
     */
    protected FragmentClearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv1, RecyclerView rv2, RecyclerView rv3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rv3 = rv3;
    }
    @NonNull
    public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true and root is non-null, the inflated layout is added to root. With
        // a null root the result stays detached.
        return (FragmentClearBinding)ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, R.layout.fragment_clear, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and false gives a detached view, which the caller must add
        // to a container itself.
        return (FragmentClearBinding)ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, R.layout.fragment_clear, null, false, bindingComponent);
    }
    public static FragmentClearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here determines the binding that is built, so the cast holds only
        // for views inflated from fragment_clear.
        return (FragmentClearBinding)bind(bindingComponent, view, R.layout.fragment_clear);
    }
}
