package com.alromex.boyan.home

/** Whether the Live tab can show the owner's property: still loading, none (locked), one, or a failed load. */
enum class PropertyState {
    Loading,
    Locked,
    Unlocked,
    Error,
}
