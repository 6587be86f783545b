package com.zenneto.citynexus.meetingroom.room.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources7.StringIds
import bookingmodel.MeetingRoomFilterCategory
import cdl.model.copy
import com.zenneto.citynexus.meetingroom.databinding.ItemMeetingRoomFilterBinding
import com.zenneto.citynexus.meetingroom.databinding.ItemMeetingRoomFilterItemBinding
import com.zenneto.citynexus.meetingroom.room.model.MeetingRoomFilterType

/**
 * The filter's groups (capacity, floor), each a title and a grid of choices; tapping a choice
 * checks or unchecks it and hands the group, with its choices as they now are, to [onChange].
 */
class MeetingRoomFilterCategoryAdapter(
    private val onChange: (MeetingRoomFilterCategory) -> Unit,
) : RecyclerView.Adapter<MeetingRoomFilterCategoryAdapter.Holder>() {

    private var items: List<MeetingRoomFilterCategory> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<MeetingRoomFilterCategory>) {
        items = list
        notifyDataSetChanged()
    }

    /** Shows the groups again as [list] holds them (the applied filter, after the drawer closed). */
    fun submitList2(list: List<MeetingRoomFilterCategory>) = setItems(list)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMeetingRoomFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = items[position]
        holder.binding.filterTitle.setText(
            if (category.type == MeetingRoomFilterType.CAPACITY) StringIds.capacity else StringIds.floor
        )
        holder.binding.filterGrid.layoutManager = GridLayoutManager(holder.binding.root.context, 2)
        holder.binding.filterGrid.adapter = ChoiceAdapter(category) { checkedItems ->
            val changed = category.copy(items = checkedItems)
            items = items.map { if (it.type == category.type) changed else it }
            onChange(changed)
        }
    }

    class Holder(val binding: ItemMeetingRoomFilterBinding) : RecyclerView.ViewHolder(binding.root)

    private class ChoiceAdapter(
        private val category: MeetingRoomFilterCategory,
        private val onToggle: (List<cdl.model.SelectItem>) -> Unit,
    ) : RecyclerView.Adapter<ChoiceAdapter.ChoiceHolder>() {

        private var choices = category.items.map { it.copy() }

        override fun getItemCount() = choices.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChoiceHolder(ItemMeetingRoomFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ChoiceHolder, position: Int) {
            val choice = choices[position]
            holder.binding.root.text = choice.content
            holder.binding.root.isSelected = choice.checked
            holder.binding.root.setOnClickListener {
                choices = choices.mapIndexed { index, item -> if (index == position) item.copy(checked = !item.checked) else item }
                notifyItemChanged(position)
                onToggle(choices.map { it.copy() })
            }
        }

        class ChoiceHolder(val binding: ItemMeetingRoomFilterItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
