/*
 * Binds a Security item to a row whose TextView shows its name and whose ImageView gets
 * ImageViewKt.select with true only when the status equals 2. Name and status are
 * ObservableFields, so each is registered as a local observable (slots 0 and 1), and a change to
 * either one marks only its own dirty bit. executeBindings then rereads and updates only the parts
 * whose bits are set, or all of them when the new-bean bit (0x4) or the invalidate bit (0x8) is
 * present.
 */
package com.velrivex.wifitwo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrivex.wifitwo.base.ext.ImageViewKt;

public class ItemSecurityBindingImpl extends ItemSecurityBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved, one for data.name and one for data.status.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, which is harmless because masks 0xd and
                // 0xe both include 0x8, so every part is rebound.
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
        if (com.velrivex.wifitwo.BR.data == variableId) {
            setData((com.velrivex.wifitwo.data.Security) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velrivex.wifitwo.data.Security Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.velrivex.wifitwo.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the name field and 1 is the
        // status field.
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        // An ObservableField reports a change to its value with field id 0; other ids return false
        // and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStatus(androidx.databinding.ObservableField<java.lang.Integer> DataStatus, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bit set during this pass for the next
        // one instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrivex.wifitwo.data.Security data = mData;
        java.lang.String dataNameGet = null;
        java.lang.Integer dataStatusGet = null;
        boolean dataStatusInt2 = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is name (0x1), new bean (0x4) and invalidate (0x8). If only status
                // changed, the snapshot is 0x2 and 0x2 & 0xd is 0, so the name is neither reread
                // nor set again.
                if((dirtyFlags & 0xdL) != 0) {
                    // read data.name
                    androidx.databinding.ObservableField<java.lang.String> dataName = (data != null) ? data.getName() : null;
                    // Moves the listener in slot 0 onto the current bean's name field, or drops it
                    // when that field is null, so set calls on a replaced bean no longer mark this
                    // binding.
                    updateRegistration(0, dataName);
                    if (dataName != null) {
                        dataNameGet = dataName.get();
                    }
                }
                // Mask 0xe is status (0x2), new bean and invalidate; with a snapshot of 0x2 it is
                // non-zero, so the status is reread.
                if((dirtyFlags & 0xeL) != 0) {
                    // read data.status
                    androidx.databinding.ObservableField<java.lang.Integer> dataStatus = (data != null) ? data.getStatus() : null;
                    // Same as slot 0, for the status field in slot 1.
                    updateRegistration(1, dataStatus);
                    if (dataStatus != null) {
                        dataStatusGet = dataStatus.get();
                    }
                    // data.status == 2 (the field may hold null)
                    dataStatusInt2 = dataStatusGet != null && dataStatusGet.intValue() == 2;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Status 2 gives true; any other value, a null field or a null bean gives false.
            ImageViewKt.select(this.mboundView2, dataStatusInt2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.name
        flag 1 (0x2L): data.status
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
