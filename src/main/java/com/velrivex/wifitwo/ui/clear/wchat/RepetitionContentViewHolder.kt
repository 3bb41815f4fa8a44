/*
 * Binds a FileBean into the content tile layout through the BR.data variable. It then sets the
 * tile height to one third of the screen width minus 16dp. For example, a 1080px-wide screen at
 * density 3 gives (1080 - 48) / 3 = 344px per tile.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.BR
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.util.dp2px
import com.velrivex.wifitwo.base.util.getScreenWidth
import com.velrivex.wifitwo.data.FileBean

class RepetitionContentViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: FileBean) {
        binding.setVariable(BR.data, bean)
        // Applies the bound values right away, so a recycled tile does not briefly show the data
        // of its previous item.
        binding.executePendingBindings()
        val params = itemView.layoutParams
        // Height is set on each bind because recycled views may come back with other layout
        // params.
        params.height = (getScreenWidth() - dp2px(16f)) / 3//按三列计算item的高度
        itemView.layoutParams = params
    }

    companion object {
        fun create(parent: ViewGroup): RepetitionContentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val viewHolder =
                DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.item_wechat_repetition_content,
                    parent,
                    false
                )
            return RepetitionContentViewHolder(viewHolder)
        }
    }

}
