/*
 * Backs a RecyclerView list of VoucherDetail items, matching rows by reference and comparing
 * content by equality. Selection lives in two places: each item's own isSelected flag, and the
 * adapter's selectedItems list of reference/flag pairs. View holders fill that list through the
 * onSelection and onClear callbacks built in onCreateViewHolder. Those callbacks, selectAllItems
 * and clearSelectedItems report the live list to selectionListener. submitItems empties
 * selectedItems, and so does every list change made through applySelection.
 */
package com.zenneto.citynexus.inbox.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenneto.citynexus.inbox.databinding.ItemInboxBinding
import voucher2.VoucherDetail

class InboxAdapter(
    private val onClickItem: (VoucherDetail) -> Unit, private var selectionListener: ((MutableList<Pair<String, Boolean>>) -> Unit)?
) : ListAdapter<VoucherDetail, VHInbox>(object : DiffUtil.ItemCallback<VoucherDetail>() {
    override fun areItemsTheSame(
        oldItem: VoucherDetail, newItem: VoucherDetail

    ) = oldItem.reference == newItem.reference

    override fun areContentsTheSame(
        oldItem: VoucherDetail, newItem: VoucherDetail
    ) = oldItem == newItem
}) {
    // Passed to each holder on bind; setSelectionMode redraws every row, but only when the value
    // actually changes.
    private var selectionMode = false
    private val selectedItems = mutableListOf<Pair<String, Boolean>>()

    // With selected true, drops every item whose reference is in selectedItems, so A, B, C with A
    // and C picked leaves B; with false, submits an empty list. Either way, submitItems then
    // empties selectedItems.
    fun applySelection(selected: Boolean, onComplete: () -> Unit) {
        val updatedList = currentList.toMutableList()
        when (selected) {
            true -> {
                val items = mutableListOf<VoucherDetail>()
                updatedList.forEach { item ->
                    if (selectedItems.map { it.first }.contains(item.reference)) {
                        items.add(item)
                    }
                }
                updatedList.removeAll(items.toList())
            }

            false -> {
                updatedList.clear()
            }
        }
        submitItems(updatedList, onComplete)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(enabled: Boolean) {
        if (selectionMode != enabled) {
            selectionMode = enabled
            notifyDataSetChanged() // Refresh when toggled.
        }
    }

    // Reads the items' own isSelected flags rather than the selectedItems pairs.
    fun hasCheckedItems(): Boolean {
        return currentList.any {
            it.isSelected
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun unselectItems(isDelete: Boolean) {
        when (isDelete) {
            true -> {
                currentList.filter {
                    selectedItems.map { item -> item.first }.contains(it.reference) && it.isSelected
                }.forEach {
                    it.isSelected = false
                }
            }

            false -> {
                currentList.forEach {
                    it.isSelected = false
                }
            }
        }
        selectedItems.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VHInbox, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectionMode, selectedItems)
    }

    fun clearListeners() {
        selectedItems.clear()
        selectionListener = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHInbox {
        val binding =
            ItemInboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Holders call this when a row is checked; the pair is appended even if that reference is
        // already present, then the listener receives the live list.
        val onSelection: (Pair<String, Boolean>) -> Unit = {
            selectedItems.add(it)
            selectionListener?.invoke(selectedItems)
            notifyDataSetChanged()
        }
        // remove drops only the first pair equal in both reference and flag, so a holder must pass
        // the same pair it added.
        val onClear: (Pair<String, Boolean>) -> Unit = {
            selectedItems.remove(it)
            selectionListener?.invoke(selectedItems)
            notifyDataSetChanged()
        }
        return VHInbox(binding, onSelection, onClear, onClickItem)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun uncheckItem(inbox: VoucherDetail) {
        inbox.isSelected = false
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAllItems() {
        selectedItems.clear()
        // Copies each item's current isSelected into its pair, so unflagged items enter
        // selectedItems paired with false.
        selectedItems.addAll(currentList.map { it.reference to it.isSelected })
        selectionListener?.invoke(selectedItems)
        notifyDataSetChanged()
    }

    fun submitItems(inboxList: List<VoucherDetail>, onComplete: () -> Unit) {
        selectedItems.clear()
        // onComplete runs through submitList's commit callback, after the new list has been
        // applied.
        submitList(inboxList) {
            onComplete()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelectedItems() {
        selectedItems.clear()
        selectionListener?.invoke(selectedItems)
        notifyDataSetChanged()
    }

    val currentSize get() = currentList.size
}
