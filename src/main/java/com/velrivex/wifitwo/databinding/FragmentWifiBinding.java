/*
 * Exposes eight views of the fragment_wifi layout, including the down and up SpeedDialView dials,
 * plus a bindable WifiViewModel property. Callers get an instance from inflate or bind, which
 * forward to inflateInternal or bind with the layout id. When no component is given, the default
 * one from DataBindingUtil is used. Subclasses implement setVm to store the model in mVm; getVm
 * returns it. A concrete subclass provides the view references through the protected constructor.
 */
package com.velrivex.wifitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.ui.wifi.WifiViewModel;
import com.velrivex.wifitwo.view.SpeedDialView;

public abstract class FragmentWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView detection;

  @NonNull
  public final AppCompatTextView downSpeed;

  @NonNull
  public final SpeedDialView downSpeedDialView;

  @NonNull
  public final AppCompatTextView downSpeedTag;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final TextView signal;

  @NonNull
  public final AppCompatTextView startingSpeed;

  @NonNull
  public final SpeedDialView upSpeedDialView;

  @Bindable
  protected WifiViewModel mVm;

  protected FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detection, AppCompatTextView downSpeed, SpeedDialView downSpeedDialView,
      AppCompatTextView downSpeedTag, TextView netSpeed, TextView signal,
      AppCompatTextView startingSpeed, SpeedDialView upSpeedDialView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detection = detection;
    this.downSpeed = downSpeed;
    this.downSpeedDialView = downSpeedDialView;
    this.downSpeedTag = downSpeedTag;
    this.netSpeed = netSpeed;
    this.signal = signal;
    this.startingSpeed = startingSpeed;
    this.upSpeedDialView = upSpeedDialView;
  }

  /**
   * Each subclass decides how a new model, or null, is stored and how views are refreshed from it.
   */
  public abstract void setVm(@Nullable WifiViewModel vm);

  @Nullable
  public WifiViewModel getVm() {
    // Returns null until setVm has stored a model.
    return mVm;
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.fragment_wifi through the given component.
    return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the root unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root view is returned detached.
    return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, null, false, component);
  }

  public static FragmentWifiBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from fragment_wifi.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this class.
    return (FragmentWifiBinding)bind(component, view, R.layout.fragment_wifi);
  }
}
