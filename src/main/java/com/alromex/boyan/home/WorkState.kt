package com.alromex.boyan.home

/** The Work tab's state from the user's company profile: loading, failed, none (locked), pending approval, or active. */
enum class WorkState {
    Loading,
    Error,
    Locked,
    Pending,
    Unlocked,
}
