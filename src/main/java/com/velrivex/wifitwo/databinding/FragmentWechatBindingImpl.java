/*
 * Maps the views of a layout whose root is a ConstraintLayout onto the typed fields of
 * FragmentWechatBinding, with no bound variables or observed fields. The public constructor has
 * mapBindings walk the view tree into a 28-slot array using the static id table. The private
 * constructor casts each slot into the superclass, attaches the binding to the root and calls
 * invalidateAll. Only mDirtyFlags is shared, guarded by synchronized(this); a rebind pass just
 * clears it.
 */
package com.velrivex.wifitwo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrivex.wifitwo.R;

public class FragmentWechatBindingImpl extends FragmentWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is no include table.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so ids 1 to 27 plus
        // the root give the 28 passed to mapBindings, and a new id needs both a table entry and a
        // larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.wchart_top_left, 2);
        sViewsWithIds.put(R.id.wchart_top_right, 3);
        sViewsWithIds.put(R.id.success, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.totalSize, 6);
        sViewsWithIds.put(R.id.unit, 7);
        sViewsWithIds.put(R.id.clear, 8);
        sViewsWithIds.put(R.id.cacheFlag, 9);
        sViewsWithIds.put(R.id.topCleanSize, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.oneKeyClear, 12);
        sViewsWithIds.put(R.id.clearBefore, 13);
        sViewsWithIds.put(R.id.clearLater, 14);
        sViewsWithIds.put(R.id.textFlag1, 15);
        sViewsWithIds.put(R.id.textFlag, 16);
        sViewsWithIds.put(R.id.textFlag2, 17);
        sViewsWithIds.put(R.id.image_clear, 18);
        sViewsWithIds.put(R.id.image_clear_image, 19);
        sViewsWithIds.put(R.id.image_clear_text1, 20);
        sViewsWithIds.put(R.id.image_clear_text2, 21);
        sViewsWithIds.put(R.id.image_clearUp, 22);
        sViewsWithIds.put(R.id.video_clear, 23);
        sViewsWithIds.put(R.id.video_clear_image, 24);
        sViewsWithIds.put(R.id.video_clear_text1, 25);
        sViewsWithIds.put(R.id.video_clear_text2, 26);
        sViewsWithIds.put(R.id.video_clearUp, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[28] with the views under root whose ids are in
        // sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the superclass
        // parameter order, not slot order: cacheFlag (slot 9) comes first and the root slot 0 is
        // not passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (com.velrivex.wifitwo.base.widget.TitleView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Slot 0 is the layout root itself, kept here because the superclass takes no field for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so later lookups on
        // that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this replaces it with the
        // single flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags makes hasPendingBindings report false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding reads as pending before the constructor body runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
