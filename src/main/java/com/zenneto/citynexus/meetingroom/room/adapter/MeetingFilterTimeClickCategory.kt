package com.zenneto.citynexus.meetingroom.room.adapter

/** The rows of the filter's time section: the day, the start and the end. */
enum class MeetingFilterTimeClickCategory {
    DATE,
    STAR_TIME,
    END_TIME,
}
