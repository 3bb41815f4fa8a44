/*
 * Holds the four view references of the fragment_wechat_repetition layout and offers static
 * factories that inflate or bind it. A concrete subclass passes the views through the protected
 * constructor. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated Object-typed ones. Those call inflateInternal or bind with the layout id.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.base.widget.TitleView;
import com.velrivex.wifitwo.view.EmptyView;

public abstract class FragmentWechatRepetitionBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatTextView oneKeyClear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  protected FragmentWechatRepetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, AppCompatTextView oneKeyClear,
      RecyclerView rv, TitleView titleView) {
    // The final view fields are set once here and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.oneKeyClear = oneKeyClear;
    this.rv = rv;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentWechatRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent, which then must not be
    // null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWechatRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which binding is built for the inflated tree.
    return ViewDataBinding.<FragmentWechatRepetitionBinding>inflateInternal(inflater, R.layout.fragment_wechat_repetition, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWechatRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWechatRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentWechatRepetitionBinding>inflateInternal(inflater, R.layout.fragment_wechat_repetition, null, false, component);
  }

  public static FragmentWechatRepetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentWechatRepetitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for an already inflated view, and
    // the result is cast to this type.
    return (FragmentWechatRepetitionBinding)bind(component, view, R.layout.fragment_wechat_repetition);
  }
}
