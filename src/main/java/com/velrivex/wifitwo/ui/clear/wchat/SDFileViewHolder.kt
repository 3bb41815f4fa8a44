/*
 * Holds one data-bound row for a file entry: create inflates the file item layout without
 * attaching it to the parent, and bind pushes a FileBean into the binding variable chosen by brId,
 * then flushes it at once.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.data.FileBean

class SDFileViewHolder(val binding: ViewDataBinding, private val brId:Int) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     *必须使用BR
     */
    fun bind(bean: FileBean?) {
        binding.setVariable(brId, bean)
        // Flushing now instead of on the next frame keeps a recycled row from briefly showing the
        // previous bean.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup,brId:Int): SDFileViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val viewHolder =
                DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.item_wechat_file,
                    parent,
                    false
                )
            return SDFileViewHolder(viewHolder,brId)
        }
    }

}
