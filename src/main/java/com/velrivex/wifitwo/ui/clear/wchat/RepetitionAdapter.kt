/*
 * Feeds a RecyclerView from one flat list of FileBean items that mixes header rows and content
 * tiles, and picks each row's kind from the item's contentType. When the RecyclerView uses a
 * GridLayoutManager, the adapter gives headers a span of 3 and content tiles a span of 1, so
 * headers sit above rows of three tiles. Taps on content tiles go to onItemClick, and taps on
 * registered child views go to onItemChildClick. After each callback the tapped row is redrawn.
 * setNewData and addNewData change the list and then redraw every row.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.data.FileBean

/**
 *用于重复的文件是布局成多类型item，这里的adapter不能通用布局
 * 使用的时候必须在对应item使用BR匹配其属性
 */
class RepetitionAdapter(
    var onItemClick: ((view: View, position: Int, data: FileBean) -> Unit)? = null,
    var onItemChildClick: ((view: View, position: Int, data: FileBean) -> Unit)? = null

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ids of the child views that get the onItemChildClick listener. Being a set, the same id
     * added twice is stored once. It is only read while binding, so ids added later affect only
     * rows bound after that.
     */
    private val childClickViewIds = mutableSetOf<Int>()

    fun addChildClickViewIds(vararg viewIds: Int) {
        for (i in viewIds) {
            childClickViewIds.add(i)
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            //header 独占一行，内容每行三个
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The header span of 3 fills a whole row only if the grid has three columns.
                    return if (getItemViewType(position) == FileBean.TYPE_HEADER) {
                        3
                    } else {
                        1
                    }
                }


            }
        }
    }


    var list = mutableListOf<FileBean>()

    //set data
    fun setNewData(newList: MutableList<FileBean>) {
        // Keeps the caller's list object, so later addNewData calls also change the caller's list.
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

    override fun getItemViewType(position: Int): Int {
        return getItem(position).contentType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ):
            RecyclerView.ViewHolder {
        //0 为 header，1 为内容
        return when (viewType) {
            FileBean.TYPE_HEADER -> {
                RepetitionHeaderViewHolder.create(parent)
            }
            FileBean.TYPE_CONTENT -> {
                RepetitionContentViewHolder.create(parent)
            }
            else -> RepetitionContentViewHolder.create(parent)

        }


    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is RepetitionHeaderViewHolder -> {
                // Header rows are bound but get no item-click listener.
                holder.bind(getItem(holder.layoutPosition) )
            }

            is RepetitionContentViewHolder -> {
                val item = getItem(holder.layoutPosition)
                holder.bind(item )
                // The listener is set again on every bind, and the item is captured at bind time.
                // notifyItemChanged rebinds the row, so changes the callback makes to the item
                // show up.
                holder.itemView.setOnClickListener {

                    onItemClick?.invoke(it,holder.layoutPosition,item)
                    notifyItemChanged(holder.layoutPosition)

                }
            }


        }


        if (onItemChildClick != null) {

            for (id in childClickViewIds) {

                // Ids missing from this row's layout are skipped, so one id set can serve both the
                // header and content layouts.
                val view: View = holder.itemView.findViewById(id) ?: continue
                if (!view.isClickable) { //如果没有设置过setClickable方法，我们默认给他设置一个setClickable方法
                    view.isClickable = true
                }

                //点击事件在这里
                view.setOnClickListener {

                    onItemChildClick?.invoke(it,holder.adapterPosition,getItem(holder.layoutPosition))
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
