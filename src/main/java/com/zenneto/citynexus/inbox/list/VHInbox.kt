package com.zenneto.citynexus.inbox.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenneto.citynexus.inbox.databinding.ItemInboxBinding
import voucher2.VoucherDetail

/**
 * One inbox row: icon, title, label, text, time and the unread mark. In selection mode the check
 * box shows and a tap selects or clears the row (its id and whether it is unread); otherwise a tap
 * opens the message.
 */
class VHInbox(
    private val binding: ItemInboxBinding,
    private val onSelection: (Pair<String, Boolean>) -> Unit,
    private val onClear: (Pair<String, Boolean>) -> Unit,
    private val onClickItem: (VoucherDetail) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VoucherDetail, selectionMode: Boolean, selectedItems: List<Pair<String, Boolean>>) {
        val checked = selectedItems.any { it.first == item.reference }
        binding.icon.setImageResource(item.statusLabel)
        binding.title.text = item.name
        binding.label.text = item.amount
        binding.label.isVisible = !item.amount.isNullOrEmpty()
        binding.desc.text = item.currency
        binding.time.text = item.type
        binding.tips.isVisible = item.isSelected
        binding.checkbox.isVisible = selectionMode
        binding.checkbox.isSelected = checked
        binding.root.setOnClickListener {
            when {
                !selectionMode -> onClickItem(item)
                checked -> onClear(item.reference to item.isSelected)
                else -> onSelection(item.reference to item.isSelected)
            }
        }
    }
}
