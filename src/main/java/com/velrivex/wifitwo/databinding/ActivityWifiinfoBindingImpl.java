/*
 * Keeps the Wi-Fi info screen's eight text views in step with a WiFiInfoBean whose values are each
 * held in an ObservableField of String. setData stores the bean and marks every field dirty. Each
 * field's own change reaches onFieldChange and sets one bit in mDirtyFlags. requestRebind then
 * leads to executeBindings, which reads only the dirty fields, writes them into their text views
 * and re-registers listeners on whatever ObservableField the current bean returns. After
 * construction, every read and write of mDirtyFlags happens inside synchronized(this), because
 * change callbacks and the rebind pass share those bits.
 */
package com.velrivex.wifitwo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWifiinfoBindingImpl extends ActivityWifiinfoBinding  {

    /**
     * The layout has no included layouts and no id table, so both stay null and mapBindings finds
     * all nine views without looking up ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 1 to 8 show, in order, wifiLevel, encrypt, mac, gateWay, mask, ip, dns1 and dns2,
     * as wired in executeBindings.
     */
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Binds over an already inflated root. mapBindings collects 9 views, the root plus the eight
     * text views, into the array that the private constructor reads by index.
     */
    public ActivityWifiinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWifiinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of local observable fields. Ids 0 to 7 match both the
        // registration ids in executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 8
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tagging the root lets the binding be fetched from the root view later. invalidateAll
        // then schedules a first full pass, so the views are filled even before any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only flag 9 (0x200) is set. It is part of every mask checked in executeBindings (each is
     * 0x3xx), so the next pass re-reads and rewrites all eight views. Overwriting the other
     * pending bits loses nothing, since the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, until executeBindings has taken and
     * cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the data variable is accepted. Any other id returns false, so the caller can tell it
     * was not handled. A value that is not a WiFiInfoBean fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velrivex.wifitwo.BR.data == variableId) {
            setData((com.velrivex.wifitwo.data.WiFiInfoBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Flag 8 (0x100) also lies in every field mask. A new bean, or null, therefore makes the next
     * pass call all eight getters and re-register on the fields they return. The bean reference is
     * written outside the lock; only the bit is set under it.
     */
    @Override
    public void setData(@Nullable com.velrivex.wifitwo.data.WiFiInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.velrivex.wifitwo.BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, so 0 is dns2 and 7 is mac. The result
     * tells the caller whether a rebind is needed. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDns2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataGateWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataMask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataWifiLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataEncrypt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataDns1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change is marked only when it comes with field id 0, which ObservableField sends when its
     * value is set; any other id is ignored and returns false. Each handler below follows the same
     * pattern for its own bit.
     */
    private boolean onChangeDataDns2(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is tested by mask 0x302, which refreshes text view 4.
     */
    private boolean onChangeDataGateWay(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) is tested by mask 0x304, which refreshes text view 5.
     */
    private boolean onChangeDataMask(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is tested by mask 0x308, which refreshes text view 6.
     */
    private boolean onChangeDataIp(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) is tested by mask 0x310, which refreshes text view 1.
     */
    private boolean onChangeDataWifiLevel(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) is tested by mask 0x320, which refreshes text view 2.
     */
    private boolean onChangeDataEncrypt(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) is tested by mask 0x340, which refreshes text view 7.
     */
    private boolean onChangeDataDns1(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) is tested by mask 0x380, which refreshes text view 3.
     */
    private boolean onChangeDataMac(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during this pass
     * therefore sets a fresh bit for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. With no bean, each refreshed view gets null text, and
        // updateRegistration with null drops that slot's listener.
        com.velrivex.wifitwo.data.WiFiInfoBean data = mData;
        java.lang.String dataDns2Get = null;
        java.lang.String dataGateWayGet = null;
        java.lang.String dataMaskGet = null;
        java.lang.String dataIpGet = null;
        java.lang.String dataWifiLevelGet = null;
        java.lang.String dataEncryptGet = null;
        java.lang.String dataDns1Get = null;
        java.lang.String dataMacGet = null;

        // 0x3ff is the union of all ten flags, and each inner mask is one field bit plus flags 8
        // and 9. Example: a dns1 change sets only 0x40. Then 0x40 & 0x340 passes, so getDns1 alone
        // is read, re-registered as id 6 and written to text view 7, and the other seven views are
        // untouched.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if((dirtyFlags & 0x301L) != 0) {
                    // read Data.dns2
                    androidx.databinding.ObservableField<java.lang.String> dataDns2 = (data != null) ? data.getDns2() : null;
                    // The registration is renewed on each read because the bean may now return a
                    // different ObservableField. The id must match case 0 of onFieldChange.
                    updateRegistration(0, dataDns2);
                    if (dataDns2 != null) {
                        dataDns2Get = dataDns2.get();
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    // read Data.gateWay
                    androidx.databinding.ObservableField<java.lang.String> dataGateWay = (data != null) ? data.getGateWay() : null;
                    updateRegistration(1, dataGateWay);
                    if (dataGateWay != null) {
                        dataGateWayGet = dataGateWay.get();
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    // read Data.mask
                    androidx.databinding.ObservableField<java.lang.String> dataMask = (data != null) ? data.getMask() : null;
                    updateRegistration(2, dataMask);
                    if (dataMask != null) {
                        dataMaskGet = dataMask.get();
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    // read Data.ip
                    androidx.databinding.ObservableField<java.lang.String> dataIp = (data != null) ? data.getIp() : null;
                    updateRegistration(3, dataIp);
                    if (dataIp != null) {
                        dataIpGet = dataIp.get();
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    // read Data.wifiLevel
                    androidx.databinding.ObservableField<java.lang.String> dataWifiLevel = (data != null) ? data.getWifiLevel() : null;
                    updateRegistration(4, dataWifiLevel);
                    if (dataWifiLevel != null) {
                        dataWifiLevelGet = dataWifiLevel.get();
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    // read Data.encrypt
                    androidx.databinding.ObservableField<java.lang.String> dataEncrypt = (data != null) ? data.getEncrypt() : null;
                    updateRegistration(5, dataEncrypt);
                    if (dataEncrypt != null) {
                        dataEncryptGet = dataEncrypt.get();
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    // read Data.dns1
                    androidx.databinding.ObservableField<java.lang.String> dataDns1 = (data != null) ? data.getDns1() : null;
                    updateRegistration(6, dataDns1);
                    if (dataDns1 != null) {
                        dataDns1Get = dataDns1.get();
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    // read Data.mac
                    androidx.databinding.ObservableField<java.lang.String> dataMac = (data != null) ? data.getMac() : null;
                    updateRegistration(7, dataMac);
                    if (dataMac != null) {
                        dataMacGet = dataMac.get();
                    }
                }
        }
        // Each write repeats the mask of its read, so a view is set only when its value was read
        // in this pass. Otherwise the null default would blank it.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataWifiLevelGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataEncryptGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMacGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGateWayGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMaskGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataIpGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDns1Get);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDns2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.dns2
        flag 1 (0x2L): data.gateWay
        flag 2 (0x4L): data.mask
        flag 3 (0x8L): data.ip
        flag 4 (0x10L): data.wifiLevel
        flag 5 (0x20L): data.encrypt
        flag 6 (0x40L): data.dns1
        flag 7 (0x80L): data.mac
        flag 8 (0x100L): data
        flag 9 (0x200L): null
    flag mapping end*/
}
