/*
 * Adapter for a list of FileBean that shows image-like items (images, video, emoji and
 * screenshots) with SDImgViewHolder and everything else with SDFileViewHolder. Both holders are
 * created with BR.data as their binding variable. Unlike the header and content adapter, every row
 * can get an item-click listener, but only if onItemClick is set when the row is bound. Child-view
 * clicks come from the registered id set, and after each callback the row is redrawn.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.BR
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType

/**
 *布局成多类型item，这里的adapter不能通用布局
 * 使用的时候必须在对应item使用BR匹配其属性
 */
class SDListAdapter(
    var onItemClick: ((view: View, position: Int, data: FileBean) -> Unit)? = null,
    var onItemChildClick: ((view: View, position: Int, data: FileBean) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val childClickViewIds = mutableSetOf<Int>()

    fun addChildClickViewIds(vararg viewIds: Int) {
        for (i in viewIds) {
            childClickViewIds.add(i)
        }
    }

    var list = mutableListOf<FileBean>()

    //set data
    fun setNewData(newList: MutableList<FileBean>) {
        list = newList
        notifyDataSetChanged()
    }

    fun addNewData(newList: List<FileBean>) {
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun addNewData(newList: FileBean) {
        list.add(newList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): FileBean {
        return list[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SDImgViewHolder -> {
                holder.bind(getItem(holder.layoutPosition))
            }
            else -> {
                (holder as SDFileViewHolder).bind(getItem(holder.layoutPosition))
            }
        }

        // Checked at bind time. Setting onItemClick later leaves already-bound rows without a
        // listener until they are rebound.
        if (onItemClick != null) {
            holder.itemView.setOnClickListener {
                // Position is read when the tap happens, not at bind time, so the callback gets
                // the row's current item.
                onItemClick?.invoke(it, holder.adapterPosition, getItem(holder.adapterPosition))
                notifyItemChanged(holder.adapterPosition)
            }
        }


        if (onItemChildClick != null) {

            for (id in childClickViewIds) {

                // Ids that this row kind's layout lacks are skipped without error.
                val view: View = holder.itemView.findViewById(id) ?: continue
                if (!view.isClickable) { //如果没有设置过setClickable方法，我们默认给他设置一个setClickable方法
                    view.isClickable = true
                }

                //点击事件在这里
                view.setOnClickListener {

                    onItemChildClick?.invoke(
                        it,
                        holder.adapterPosition,
                        getItem(holder.adapterPosition)
                    )
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)
        // For example, a FileType.VIDEO item maps to 1 and gets the image holder, while any type
        // not listed maps to 2.
        return when (item.type) {
            FileType.IMAGES,
            FileType.VIDEO,
            FileType.EMOJI,
            FileType.SCREENSHOTS -> {
                1
            }
            else -> 2
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ):
            RecyclerView.ViewHolder {
        // Only view type 1 gets the image holder. Type 2 and any other value get the file holder.
        return if (viewType == 1) {

            SDImgViewHolder.create(parent, BR.data)
        } else {
            SDFileViewHolder.create(parent, BR.data)

        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

}
