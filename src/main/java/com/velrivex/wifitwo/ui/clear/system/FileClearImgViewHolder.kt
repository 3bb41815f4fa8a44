/*
 * Holds one data-bound grid cell for an image or video entry: create inflates
 * item_wechat_img_video unattached, and bind sets the FileBean into variable brId, then resizes
 * the cell.
 */
package com.velrivex.wifitwo.ui.clear.system

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.util.dp2px
import com.velrivex.wifitwo.base.util.getScreenWidth
import com.velrivex.wifitwo.data.FileBean

class FileClearImgViewHolder(val binding: ViewDataBinding, private val brId: Int): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, brId: Int): FileClearImgViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_wechat_img_video, parent, false)
            return FileClearImgViewHolder(binding, brId)
        }
    }

    fun bind(info: FileBean?) {
        binding.setVariable(brId, info)
        binding.executePendingBindings()
        val layoutParams = itemView.layoutParams
        // Height is a third of the screen width minus 16dp, using integer division; with a 1080px
        // screen and 16dp as 48px, that gives (1080 - 48) / 3 = 344px.
        layoutParams.height = (getScreenWidth() - dp2px(16F)) / 3
        // Assigning the params back makes the view request a layout with the new height.
        itemView.layoutParams = layoutParams
    }
}
