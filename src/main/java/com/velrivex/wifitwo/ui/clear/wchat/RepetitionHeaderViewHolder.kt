/*
 * Header counterpart of the content tile. It inflates the header layout and binds the FileBean
 * through BR.data, with no sizing or click handling of its own. The adapter's span lookup gives it
 * the full grid width.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.BR
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.data.FileBean

class RepetitionHeaderViewHolder(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: FileBean) {
        binding.setVariable(BR.data, bean)
        binding.executePendingBindings()

    }

    companion object {
        fun create(parent: ViewGroup): RepetitionHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val viewHolder =
                DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.item_wechat_repetition_header,
                    parent,
                    false
                )
            return RepetitionHeaderViewHolder(viewHolder)
        }
    }

}
