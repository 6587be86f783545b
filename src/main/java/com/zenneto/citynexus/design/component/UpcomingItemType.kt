package com.zenneto.citynexus.design.component

/** What an upcoming item on the home screen is (see UpcomingItem). */
enum class UpcomingItemType {
    APPOINTMENT,
}
