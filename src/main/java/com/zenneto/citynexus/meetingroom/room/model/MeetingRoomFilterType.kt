package com.zenneto.citynexus.meetingroom.room.model

/** The groups of the rooms filter. */
enum class MeetingRoomFilterType {
    CAPACITY,
    FLOOR,
}
