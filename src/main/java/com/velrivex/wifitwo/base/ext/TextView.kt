/*
 * Binds the "select" attribute to a TextView, placing one of two drawables in its right compound
 * slot by a boolean; both drawables load once from GlobalUtil.context and are shared by every
 * bound view.
 */
package com.velrivex.wifitwo.base.ext

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.util.GlobalUtil

private val selectDrawable: Drawable? =
    GlobalUtil.context.getDrawable(R.drawable.round_select)


private val normalDrawable: Drawable? =
    GlobalUtil.context.getDrawable(R.drawable.round_normal)


@BindingAdapter("select")
fun select(iv: TextView, check: Boolean){
    // setCompoundDrawables uses each drawable's bounds as already set, so both are first sized to
    // their minimum width and height.
    selectDrawable?.setBounds(0, 0, selectDrawable.minimumWidth, selectDrawable.minimumHeight);
    normalDrawable?.setBounds(0, 0, normalDrawable.minimumWidth, normalDrawable.minimumHeight);
    if(check){
        iv.setCompoundDrawables(null,null,selectDrawable,null)
    }else{
        iv.setCompoundDrawables(null,null,normalDrawable,null)
    }
}
