/*
 * Shows paged FileBean entries in a RecyclerView, picking one of two row layouts by file type and
 * forwarding row and child-view clicks to optional callbacks. Paging matches rows by path and
 * compares matched beans with equals to detect content changes. Images, video, emoji, screenshots,
 * GIFs and small files get the image holder, everything else the file holder, both built with
 * brId. Child view ids and onItemChildClick must be in place before rows bind, since listeners are
 * attached during binding.
 */
package com.velrivex.wifitwo.ui.clear.system

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType

class SystemClearPagingAdapter(
    private val brId: Int,
    var onItemClick: ((View, Int, FileBean) -> Unit)? = null,
    var onItemChildClick: ((View, Int, FileBean) -> Unit)? = null
) : PagingDataAdapter<FileBean, RecyclerView.ViewHolder>(fileBean_comparator) {
    companion object {
        /**
         * A bean whose path stays the same but whose other fields change is redrawn in place
         * rather than removed and reinserted.
         */
        private val fileBean_comparator = object : DiffUtil.ItemCallback<FileBean>() {
            override fun areItemsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                return oldItem.path == newItem.path
            }

            override fun areContentsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Holds the ids of views inside a row that get their own click listener; the set drops
     * duplicates and keeps registration order.
     */
    private val childClickViewIds = LinkedHashSet<Int>()

    fun addChildClickViewIds(vararg viewIds: Int) {
        for (viewId in viewIds) {
            childClickViewIds.add(viewId)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileClearImgViewHolder) {
            val position = holder.layoutPosition
            val item = getItem(position)
            // getItem can return null for a paging placeholder; this holder is bound even then,
            // while listeners are attached only for a non-null item.
            holder.bind(item)
            item?.let {
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(
                        it,
                        holder.adapterPosition,
                        item
                    )
                    // Rebinding the row after the callback lets the view reflect whatever the
                    // callback changed on the item.
                    notifyItemChanged(holder.adapterPosition)
                }
                // Child listeners are wired only when a child callback exists at bind time, so
                // setting onItemChildClick later leaves already bound rows without them.
                if (onItemChildClick != null) {
                    for (viewId in childClickViewIds) {
                        holder.itemView.findViewById<View>(viewId)?.let {
                            if (it.isClickable.not()) {
                                it.isClickable = true
                            }
                            it.setOnClickListener { view ->
                                onItemChildClick?.invoke(view, holder.adapterPosition, item)
                                notifyItemChanged(holder.adapterPosition)
                            }
                        }
                    }
                }
            }
        } else {
            val position = (holder as FileClearFileViewHolder).layoutPosition
            val item = getItem(position)
            // Unlike the image branch, a null placeholder leaves this holder unbound.
            item?.let {
                holder.bind(item)
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(it, holder.layoutPosition, item)
                    notifyItemChanged(holder.layoutPosition)
                }
                if (onItemChildClick != null) {
                    for (viewId in childClickViewIds) {
                        holder.itemView.findViewById<View>(viewId)?.let {
                            if (it.isClickable.not()) {
                                it.isClickable = true
                            }
                            it.setOnClickListener { view ->
                                onItemChildClick?.invoke(view, holder.adapterPosition, item)
                                notifyItemChanged(holder.adapterPosition)
                            }
                        }
                    }
                }
            }

        }
    }

    // 1: image-style item, 2: generic file item
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item has no type and falls through to 2.
        return when (item?.type) {
            FileType.IMAGES,
            FileType.VIDEO,
            FileType.EMOJI,
            FileType.SCREENSHOTS,
            FileType.GIF,
            FileType.SMALL_FILE -> 1

            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            FileClearImgViewHolder.create(parent, brId)
        } else
            FileClearFileViewHolder.create(parent, brId)
    }
}
