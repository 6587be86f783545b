package com.zenneto.citynexus.meetingroom.room.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources7.StringIds
import com.zenneto.citynexus.meetingroom.databinding.ItemMeetingFilterTimeBinding

/**
 * The filter's time section: the day, the start and the end, each a label and its value; tapping
 * a row tells [onClick] which one.
 */
class MeetingFilterTimeAdapter(
    private val onClick: (MeetingFilterTimeClickCategory) -> Unit,
) : RecyclerView.Adapter<MeetingFilterTimeAdapter.Holder>() {

    private var timeData: List<String> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setTimeData(data: List<String>) {
        timeData = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = timeData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMeetingFilterTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = MeetingFilterTimeClickCategory.values()[position]
        holder.binding.tvLabel.setText(
            when (category) {
                MeetingFilterTimeClickCategory.DATE -> StringIds.booking_date
                MeetingFilterTimeClickCategory.STAR_TIME -> StringIds.start_time
                MeetingFilterTimeClickCategory.END_TIME -> StringIds.end_time
            }
        )
        holder.binding.tvValue.text = timeData[position]
        holder.binding.root.setOnClickListener { onClick(category) }
    }

    class Holder(val binding: ItemMeetingFilterTimeBinding) : RecyclerView.ViewHolder(binding.root)
}
