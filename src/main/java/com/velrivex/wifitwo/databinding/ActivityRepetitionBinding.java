/*
 * Binding for the activity_repetition layout, exposing emptyView, the oneKeyClear text view and
 * the rv list as final references. Its static inflate methods build a new tree from
 * R.layout.activity_repetition, and its bind methods wrap one already inflated. Each goes through
 * ViewDataBinding, and forms without a component argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.view.EmptyView;

public abstract class ActivityRepetitionBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final TextView oneKeyClear;
    @NonNull
    public final RecyclerView rv;
    /**
     * Protected constructor: instances come from subclasses, which hand over the three views
     * stored here.
     */
    protected ActivityRepetitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView, TextView oneKeyClear, RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.oneKeyClear = oneKeyClear;
        this.rv = rv;
    }
    /**
     * root may be null; attaching happens only when attachToRoot is true and a root is given.
     */
    @NonNull
    public static ActivityRepetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRepetitionBinding)ViewDataBinding.<ActivityRepetitionBinding>inflateInternal(inflater, R.layout.activity_repetition, root, attachToRoot, bindingComponent);
    }
    /**
     * Used reflectively by BaseBindingActivity through getMethod("inflate", LayoutInflater), so
     * this overload must keep exactly one LayoutInflater parameter.
     */
    @NonNull
    public static ActivityRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so the returned root has no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityRepetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRepetitionBinding)ViewDataBinding.<ActivityRepetitionBinding>inflateInternal(inflater, R.layout.activity_repetition, null, false, bindingComponent);
    }
    public static ActivityRepetitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRepetitionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRepetitionBinding)bind(bindingComponent, view, R.layout.activity_repetition);
    }
}
