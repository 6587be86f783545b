package bookingmodel

import cdl.model.SelectItem
import com.zenneto.citynexus.meetingroom.room.model.MeetingRoomFilterType

/** One group of the rooms filter (capacity or floor) and its choices. */
data class MeetingRoomFilterCategory(
    val type: MeetingRoomFilterType,
    val items: List<SelectItem>,
)
