/*
 * Holds one data-bound grid cell for an image or video entry, built by create from its own layout,
 * and on each bind sets the FileBean through the brId variable, flushes it, then forces the cell's
 * height.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.util.dp2px
import com.velrivex.wifitwo.base.util.getScreenWidth
import com.velrivex.wifitwo.data.FileBean

class SDImgViewHolder(val binding: ViewDataBinding,private val brId:Int) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     *必须使用BR
     */
    fun bind(bean: FileBean?) {
        binding.setVariable(brId, bean)
        binding.executePendingBindings()
        val params = itemView.layoutParams
        // Example: on a 1080 px wide screen where dp2px(16f) returns 48, the height is (1080 - 48)
        // / 3 = 344 px, and integer division drops any remainder.
        params.height = (getScreenWidth() - dp2px(16f)) / 3//按三列计算item的高度
        itemView.layoutParams = params
    }

    companion object {
        fun create(parent: ViewGroup,brId:Int): SDImgViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val viewHolder =
                DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.item_wechat_img_video,
                    parent,
                    false
                )
            return SDImgViewHolder(viewHolder,brId)
        }
    }

}
