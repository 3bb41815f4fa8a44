/*
 * Binds a FileBean to a FrameLayout that holds an ImageView given a picture through
 * ImageViewKt.loadPic and the select ImageView driven by the bean's check flag. setData records
 * the new bean with bit 0x1 and asks for a rebind; invalidateAll does the same with bit 0x2.
 * executeBindings snapshots and clears the bits, rereads check, and updates both images whenever
 * either bit is set.
 */
package com.velrivex.wifitwo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.base.ext.ImageViewKt;

public class ItemWechatImgVideoBindingImpl extends ItemWechatImgVideoBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemWechatImgVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the FrameLayout root, the picture ImageView, and at index 2 the
        // select ImageView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWechatImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tag mapBindings used to locate select, as for the other views.
        this.select.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which is harmless
                // because mask 0x3 treats both bits alike.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false; a value that is not a FileBean fails the cast.
        if (com.velrivex.wifitwo.BR.data == variableId) {
            setData((com.velrivex.wifitwo.data.FileBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velrivex.wifitwo.data.FileBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velrivex.wifitwo.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrivex.wifitwo.data.FileBean data = mData;
        boolean dataCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // check stays false for a null bean, so select still runs with false while loadPic
                // is skipped.
                if (data != null) {
                    // read data.check
                    dataCheck = data.getCheck();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // the Kotlin binding adapter takes a non-null bean
            if (data != null) {
                ImageViewKt.loadPic(this.mboundView1, data);
            }
            ImageViewKt.select(this.select, dataCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
