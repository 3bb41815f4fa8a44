/*
 * Binds one WifiSpeedBean to a swipeable row of six TextViews. The constructor has mapBindings
 * fill an array of 8 slots. It keeps slots 0 to 6 and passes slot 7 (the view with id del) to the
 * parent class. setData, or a whole-bean change reported through onFieldChange, sets bit 0x1 of
 * mDirtyFlags and requests a rebind, while invalidateAll sets 0x2. executeBindings then takes and
 * clears the flags under the lock, reads the bean, formats both speeds with LongKt.transformUnit
 * and writes all six texts.
 */
package com.velrivex.wifitwo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrivex.wifitwo.R;
import com.velrivex.wifitwo.base.ext.LongKt;

public class ItemWifiHistoryBindingImpl extends ItemWifiHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only del is found by id. It takes slot 7, after the seven tagged views in slots 0 to 6,
        // which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.del, 7);
    }
    // views
    @NonNull
    private final com.velrivex.wifitwo.view.SwipeItemLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemWifiHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWifiHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed locals, matching the single registration slot 0 that
        // setData uses for the bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.velrivex.wifitwo.view.SwipeItemLayout) bindings[0];
        // mapBindings located these views by their layout tags, so once each view is cast and
        // stored its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which passes the 0x3 test in executeBindings, so all six texts
        // are written even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, and that loses nothing because mask
                // 0x3 rebinds everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is taken, and any other id returns false. A value that is not a
        // WifiSpeedBean fails the cast.
        if (com.velrivex.wifitwo.BR.data == variableId) {
            setData((com.velrivex.wifitwo.data.WifiSpeedBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velrivex.wifitwo.data.WifiSpeedBean Data) {
        // Moves the slot 0 observer from the previous bean to this one, so the bean's change
        // notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 bit while marking the data dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velrivex.wifitwo.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.velrivex.wifitwo.data.WifiSpeedBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.velrivex.wifitwo.data.WifiSpeedBean Data, int fieldId) {
        // Only notices with field id 0 mark the row dirty. A notice for any other single property
        // returns false and changes no text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during binding sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrivex.wifitwo.data.WifiSpeedBean data = mData;
        java.lang.String dataTime1 = null;
        java.lang.String dataTime2 = null;
        java.lang.String dataSsid = null;
        long dataSpeedDown = 0;
        long dataSpeedUp = 0;
        java.lang.String dataDelay = null;
        java.lang.String dataSpeedDownTransformUnit = null;
        java.lang.String dataSpeedUpTransformUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the strings stay null and both speeds stay 0. The row then
                // clears four texts and shows transformUnit(0) in the two speed views.
                if (data != null) {
                    // read data.time1, data.time2, data.ssid, data.speedDown, data.speedUp, data.delay
                    dataTime1 = data.getTime1();
                    dataTime2 = data.getTime2();
                    dataSsid = data.getSsid();
                    dataSpeedDown = data.getSpeedDown();
                    dataSpeedUp = data.getSpeedUp();
                    dataDelay = data.getDelay();
                }
                // read transformUnit(data.speedDown), transformUnit(data.speedUp)
                dataSpeedDownTransformUnit = LongKt.transformUnit(dataSpeedDown);
                dataSpeedUpTransformUnit = LongKt.transformUnit(dataSpeedUp);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views 1 to 6 receive time1, time2, ssid, the download speed, the upload speed and
            // delay, in that order.
            TextViewBindingAdapter.setText(this.mboundView1, dataTime1);
            TextViewBindingAdapter.setText(this.mboundView2, dataTime2);
            TextViewBindingAdapter.setText(this.mboundView3, dataSsid);
            TextViewBindingAdapter.setText(this.mboundView4, dataSpeedDownTransformUnit);
            TextViewBindingAdapter.setText(this.mboundView5, dataSpeedUpTransformUnit);
            TextViewBindingAdapter.setText(this.mboundView6, dataDelay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
