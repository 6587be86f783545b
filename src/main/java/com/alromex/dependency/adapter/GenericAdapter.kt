/*
 * Shows a list of D items through a RecyclerView, with subclasses supplying how to inflate a
 * ViewBinding, fill it for one item and compare two items. A lazily built AsyncListDiffer holds
 * the displayed list: setItems and submitList2 send new lists to it, and it works out the changes
 * on a background thread and reports them to this adapter. getItemCount, onBindViewHolder and
 * currentList all read the differ's current list, so the adapter and the differ never hold
 * separate copies of the data. onCreateViewHolder wraps a new binding in a ViewHolder, and
 * onBindViewHolder hands it the item at that position.
 */
package com.alromex.dependency.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class GenericAdapter<VB : ViewBinding, D : Any> :
    RecyclerView.Adapter<GenericAdapter<VB, D>.ViewHolder>() {
    @JvmField protected var items: List<D> = emptyList()

    /**
     * The list appears after the differ finishes diffing it against the current one, so
     * currentList may still show the old items right after this call.
     */
    fun setItems(newList: List<D>) {
        getDiffer().submitList(newList)
    }

    val currentList: List<D>
        get() = getDiffer().currentList.toList()

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindItem(binding: VB, item: D, position: Int)

    /**
     * Inner, so bind can call the outer adapter's abstract bindItem with the binding this holder
     * keeps.
     */
    inner class ViewHolder(private val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: D, position: Int) {
            bindItem(binding, item, position)
        }
    }

    /**
     * The new list is sent only in the callback that runs once the empty list has been committed.
     * Every row is removed and then added again, so all rows are rebound even where
     * areContentsSame would call them equal.
     */
    fun submitList2(newList: List<D>){
        getDiffer().apply {
            submitList(emptyList()) {
                submitList(newList)
            }
        }
    }

    override fun getItemCount() = getDiffer().currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getDiffer().currentList[position]
        holder.bind(item,position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(createBinding(inflater, parent))
    }

    abstract fun areItemsSame(oldItem: D, newItem: D): Boolean
    abstract fun areContentsSame(oldItem: D, newItem: D): Boolean

    inner class Diff : DiffUtil.Callback() {
        private lateinit var oldList: List<D>
        private lateinit var newList: List<D>
        private lateinit var adapter: GenericAdapter<VB, D>
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return adapter.areContentsSame(oldList[oldItemPosition], newList[newItemPosition])
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return adapter.areItemsSame(oldList[oldItemPosition], newList[newItemPosition])
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }

    /**
     * AsyncListDiffer calls these while comparing lists, and they pass each call on to the
     * subclass's abstract comparisons.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<D>() {
        override fun areItemsTheSame(oldItem: D, newItem: D): Boolean {
            return areItemsSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: D, newItem: D): Boolean {
            return areContentsSame(oldItem, newItem)
        }
    }

    /**
     * Lazy, so AsyncListDiffer is built on first use with this adapter as its update target, after
     * the subclass is fully set up.
     */
    private val differLazy by lazy {
        AsyncListDiffer(this, diffCallback)
    }

    fun getDiffer(): AsyncListDiffer<D> = differLazy
}
