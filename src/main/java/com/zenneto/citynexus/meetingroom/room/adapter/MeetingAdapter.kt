package com.zenneto.citynexus.meetingroom.room.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bookingmodel.BookingSummary
import com.zenneto.citynexus.meetingroom.databinding.AdapterMeetingItemBinding
import com.zenneto.citynexus.meetingroom.databinding.AdapterMeetingTagItemBinding
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * The rooms of the day: name, floor, equipment and the half-hour slots from the opening time (or,
 * today, the current hour) to closing, those already booked disabled. Tapping a free slot picks
 * half an hour from it; + and - make the pick longer or shorter over free slots; Book hands the room
 * with the picked start and end ("HH:mm") to [onBook].
 */
class MeetingAdapter(
    private val onBook: (BookingSummary) -> Unit,
) : ListAdapter<BookingSummary, MeetingAdapter.Holder>(DIFF) {

    private var firstHour = OPEN.hour
    private val picks = mutableMapOf<Int, IntRange>()

    /**
     * The day or filter changed: slots start at [hour] (the current hour today, the filter's start
     * hour, else 0) but not before opening; picks are cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateHeaderTime(isToday: Boolean, hour: Int) {
        firstHour = maxOf(hour, OPEN.hour)
        picks.clear()
        notifyDataSetChanged()
    }

    private fun slots(): List<LocalTime> {
        val list = mutableListOf<LocalTime>()
        var time = LocalTime.of(minOf(firstHour, CLOSE.hour), 0)
        while (time < CLOSE) {
            list.add(time)
            time = time.plusMinutes(SLOT_MINUTES)
        }
        return list
    }

    private fun taken(room: BookingSummary, slot: LocalTime): Boolean =
        room.bookedInfoList.flatMap { it.bookList.orEmpty() }.any { item ->
            val start = LocalDateTime.parse(item.cdlBooking.startTime, SERVER_TIME).toLocalTime()
            val end = LocalDateTime.parse(item.cdlBooking.endTime, SERVER_TIME).toLocalTime()
            slot >= start && slot < end
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(AdapterMeetingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val room = getItem(position)
        val slots = slots()
        val taken = slots.map { taken(room, it) }
        val pick = picks[room.meetingRoomId]
        with(holder.binding) {
            tvMeetingName.text = room.roomName
            tvMeetingFloor.text = "Level ${room.floor}"
            tagRv.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            tagRv.adapter = TagAdapter(room.tags)
            timeSelect.setSlots(slots.map { it.format(LABEL) }, taken)
            timeSelect.setSelection(pick)
            timeSelect.onSlotClick = { index ->
                picks[room.meetingRoomId] = index..index
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            rlOperate.visibility = if (pick == null) View.GONE else View.VISIBLE
            tvSelectTime.text = pick?.let { "${slots[it.first].format(LABEL)} - ${slots[it.first].plusMinutes(SLOT_MINUTES * (it.last - it.first + 1)).format(LABEL)}" }
                ?: "--:--"
            ivAdd.setOnClickListener {
                if (pick != null && pick.last + 1 < slots.size && !taken[pick.last + 1]) {
                    picks[room.meetingRoomId] = pick.first..pick.last + 1
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
            ivReduce.setOnClickListener {
                if (pick != null && pick.last > pick.first) {
                    picks[room.meetingRoomId] = pick.first until pick.last
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
            btnBook.isEnabled = pick != null
            btnBook.setOnClickListener {
                if (pick != null) {
                    val start = slots[pick.first]
                    val end = start.plusMinutes(SLOT_MINUTES * (pick.last - pick.first + 1))
                    onBook(room.copy(startTimeText = start.format(LABEL), endTimeText = end.format(LABEL)))
                }
            }
        }
    }

    class Holder(val binding: AdapterMeetingItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class TagAdapter(private val tags: List<String>) : RecyclerView.Adapter<TagAdapter.TagHolder>() {
        override fun getItemCount() = tags.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TagHolder(AdapterMeetingTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TagHolder, position: Int) {
            holder.binding.root.text = tags[position]
        }

        class TagHolder(val binding: AdapterMeetingTagItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private companion object {
        val OPEN: LocalTime = LocalTime.of(9, 0)
        val CLOSE: LocalTime = LocalTime.of(17, 0)
        const val SLOT_MINUTES = 30L
        val LABEL: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val SERVER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        val DIFF = object : DiffUtil.ItemCallback<BookingSummary>() {
            override fun areItemsTheSame(oldItem: BookingSummary, newItem: BookingSummary) =
                oldItem.meetingRoomId == newItem.meetingRoomId

            override fun areContentsTheSame(oldItem: BookingSummary, newItem: BookingSummary) = oldItem == newItem
        }
    }
}
