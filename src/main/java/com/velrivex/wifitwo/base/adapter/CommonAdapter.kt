/*
 * A generic RecyclerView adapter that inflates one data-binding layout for every row and binds
 * each item to the single variable brId. Callers replace or extend the backing list through the
 * data methods, each of which redraws every row. Row clicks go to onItemClick. Child clicks are
 * wired only for ids registered beforehand, and only if onItemChildClick is set when the row
 * binds.
 */
package com.velrivex.wifitwo.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonAdapter<T>(
    private val context: Context,
    private val layoutId: Int,
    private val brId: Int,
    var onItemClick: ((view: View, pos: Int) -> Unit)? = null,
    var onItemChildClick: ((view: View, pos: Int) -> Unit)? = null,
) : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {
    /**
     * The LinkedHashSet keeps registration order and drops duplicate ids. Ids added after a row is
     * bound take effect only when that row binds again.
     */
    private val childClickViewIds: LinkedHashSet<Int> = LinkedHashSet()
    fun addChildClickViewIds(vararg viewIds: Int) {
        for (id in viewIds) {
            childClickViewIds.add(id)
        }
    }

    var list = mutableListOf<T>()
    fun setNewData(newList: MutableList<T>) {
        // Stores the caller's list instance itself, so the caller's later edits to it become
        // visible once a notify call redraws the rows.
        this.list = newList
        notifyDataSetChanged()
    }

    fun addNewData(newList: MutableList<T>) {
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    fun addNewData(newList: T) {
        this.list.add(newList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = list[position]

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layoutId,
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = list[position]
        holder.binding.setVariable(brId, item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // Passes the position captured at bind time, while the child handler reads
            // adapterPosition at click time.
            onItemClick?.invoke(it, position)
        }
        if (null != onItemChildClick) {
            for (id in childClickViewIds) {
                val childView = holder.itemView.findViewById<View>(id)
                // Ids not present in this layout are skipped.
                if (null != childView) {
                    if (!childView.isClickable) {
                        childView.isClickable = true
                    }
                    childView.setOnClickListener {
                        onItemChildClick?.invoke(it, holder.adapterPosition)
                        // Rebinds the clicked row after the callback, so any changes the callback
                        // made to the item are shown.
                        notifyItemChanged(holder.adapterPosition)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
