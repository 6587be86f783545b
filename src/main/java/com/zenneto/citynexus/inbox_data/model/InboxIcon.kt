package com.zenneto.citynexus.inbox_data.model

/** What an inbox message is about: a plain message, a meeting-room booking, or an announcement. */
enum class InboxIcon {
    MESSAGE,
    BOOKING,
    ANNOUNCEMENT,
}
