/*
 * Holds one data-bound RecyclerView row for a file entry: create inflates item_wechat_file without
 * attaching it to the parent, and bind puts a FileBean, which may be null, into the binding
 * variable brId.
 */
package com.velrivex.wifitwo.ui.clear.system

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.data.FileBean

class FileClearFileViewHolder(val binding: ViewDataBinding, private val brId: Int): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, brId: Int): FileClearFileViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_wechat_file, parent, false
            )
            return FileClearFileViewHolder(binding, brId)
        }
    }

    fun bind(info: FileBean?) {
        binding.setVariable(brId, info)
        // Flushing here makes the row show the new bean at once rather than on a later frame.
        binding.executePendingBindings()
    }
}
