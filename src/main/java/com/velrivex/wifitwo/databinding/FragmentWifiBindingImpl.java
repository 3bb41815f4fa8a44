/*
 * Shows a WifiViewModel's wifiLiveData in five text views: download speed, upload speed, delay,
 * jitter and a start-test label. setVm, or a change reported through onFieldChange, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits, reads the current
 * WifiSpeedBean, and re-registers observers on both the LiveData and the bean. It then formats the
 * values and writes all five texts. Six more views are found by id and get no data.
 */
package com.velrivex.wifitwo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.base.ext.LongKt;
import com.velrivex.wifitwo.data.WifiSpeedBean;
import com.velrivex.wifitwo.ui.wifi.WifiViewModel;

public class FragmentWifiBindingImpl extends FragmentWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 6 to 11. mapBindings fills slots 0 to 5 without this table: the root
        // and the five text views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.downSpeedDialView, 6);
        sViewsWithIds.put(R.id.downSpeedTag, 7);
        sViewsWithIds.put(R.id.upSpeedDialView, 8);
        sViewsWithIds.put(R.id.detection, 9);
        sViewsWithIds.put(R.id.net_speed, 10);
        sViewsWithIds.put(R.id.signal, 11);
    }
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView delayTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView jitterTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView upSpeedTextView;

    public FragmentWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: slot 0 is the LiveData and slot 1 is its current
        // WifiSpeedBean, matching the two onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.velrivex.wifitwo.view.SpeedDialView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.velrivex.wifitwo.view.SpeedDialView) bindings[8]
            );
        // downSpeed and startingSpeed are inherited fields set by the super call, and their tags
        // are cleared like those of the private views.
        this.downSpeed.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.delayTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.delayTextView.setTag(null);
        this.jitterTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.jitterTextView.setTag(null);
        this.startingSpeed.setTag(null);
        this.upSpeedTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.upSpeedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; any bit within 0xf makes executeBindings
                // recompute every text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velrivex.wifitwo.BR.vm == variableId) {
            // A value under BR.vm that is not a WifiViewModel throws ClassCastException here.
            setVm((com.velrivex.wifitwo.ui.wifi.WifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WifiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks vm as changed. notifyPropertyChanged informs this binding's own listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.velrivex.wifitwo.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number passed to updateLiveDataRegistration or
                // updateRegistration in executeBindings.
                return onChangeVmWifiLiveData((androidx.lifecycle.LiveData<com.velrivex.wifitwo.data.WifiSpeedBean>) object, fieldId);
            case 1 :
                return onChangeVmWifiLiveDataGetValue((com.velrivex.wifitwo.data.WifiSpeedBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWifiLiveData(androidx.lifecycle.LiveData<com.velrivex.wifitwo.data.WifiSpeedBean> VmWifiLiveData, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit and returns true. Any other property
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiLiveDataGetValue(com.velrivex.wifitwo.data.WifiSpeedBean VmWifiLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmWifiLiveDataGetValueDoudong = null;
        String vmWifiLiveDataGetValueDelayWithMs = null;
        long vmWifiLiveDataGetValueSpeedUp = 0;
        long vmWifiLiveDataGetValueSpeedDown = 0;
        String vmWifiLiveDataGetValueDelay = null;
        String vmWifiLiveDataGetValueDoudongWithMs = null;
        WifiViewModel vm = mVm;
        boolean vmWifiLiveDataGetValueIsSpeed = false;
        String vmWifiLiveDataGetValueIsSpeedText = null;
        LiveData<WifiSpeedBean> vmWifiLiveData = null;
        String vmWifiLiveDataGetValueSpeedUpTransformUnit = null;
        String vmWifiLiveDataGetValueSpeedDownTransformUnit = null;
        WifiSpeedBean vmWifiLiveDataGetValue = null;

        // All bits share one full recomputation, so a vm change (0x4) also re-reads the LiveData
        // and its value.
        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                // read vm.wifiLiveData
                vmWifiLiveData = vm.getWifiLiveData();
            }
            // Registering slot 0 with the current LiveData, or with null, replaces the previous
            // observer, so a swapped vm or LiveData no longer drives updates.
            updateLiveDataRegistration(0, vmWifiLiveData);

            if (vmWifiLiveData != null) {
                // read vm.wifiLiveData.getValue()
                vmWifiLiveDataGetValue = vmWifiLiveData.getValue();
            }
            // Slot 1 follows the current value in the same way; passing null clears it.
            updateRegistration(1, vmWifiLiveDataGetValue);

            // Without a vm, LiveData or value, the speeds stay 0, the flag stays false and the
            // delay and jitter strings stay null.
            if (vmWifiLiveDataGetValue != null) {
                vmWifiLiveDataGetValueSpeedUp = vmWifiLiveDataGetValue.getSpeedUp();
                vmWifiLiveDataGetValueIsSpeed = vmWifiLiveDataGetValue.isSpeed();
                vmWifiLiveDataGetValueSpeedDown = vmWifiLiveDataGetValue.getSpeedDown();
                vmWifiLiveDataGetValueDoudong = vmWifiLiveDataGetValue.getDoudong();
                vmWifiLiveDataGetValueDelay = vmWifiLiveDataGetValue.getDelay();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(vmWifiLiveDataGetValueIsSpeed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            vmWifiLiveDataGetValueSpeedUpTransformUnit = LongKt.transformUnit(vmWifiLiveDataGetValueSpeedUp);
            // true selects the first fixed label and false selects the second.
            vmWifiLiveDataGetValueIsSpeedText = vmWifiLiveDataGetValueIsSpeed ? "\u5f00\u59cb\u6d4b\u901f" : "\u6d4b\u901f\u4e2d";
            vmWifiLiveDataGetValueSpeedDownTransformUnit = LongKt.transformUnit(vmWifiLiveDataGetValueSpeedDown);
            // A null value concatenates as the text null; for example, a jitter of "12" gives the
            // prefix, then 12, then ms.
            vmWifiLiveDataGetValueDoudongWithMs = "\u6296\u52a8\uff1a" + vmWifiLiveDataGetValueDoudong + "ms";
            vmWifiLiveDataGetValueDelayWithMs = "\u5ef6\u8fdf\uff1a" + vmWifiLiveDataGetValueDelay + "ms";
        }
        // Texts are rewritten on every pass. With no data, the delay and jitter views show their
        // prefix followed by nullms, and the speed views show transformUnit of 0.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.downSpeed, vmWifiLiveDataGetValueSpeedDownTransformUnit);
            TextViewBindingAdapter.setText(this.delayTextView, vmWifiLiveDataGetValueDelayWithMs);
            TextViewBindingAdapter.setText(this.upSpeedTextView, vmWifiLiveDataGetValueSpeedUpTransformUnit);
            TextViewBindingAdapter.setText(this.jitterTextView, vmWifiLiveDataGetValueDoudongWithMs);
            TextViewBindingAdapter.setText(this.startingSpeed, vmWifiLiveDataGetValueIsSpeedText);
        }
    }
    // dirty bits: 0x1 vm.wifiLiveData, 0x2 its value, 0x4 vm, 0x8 full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
