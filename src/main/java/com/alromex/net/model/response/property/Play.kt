package com.alromex.net.model.response.property

/**
 * Each stream format may be null; status is kept as plain text.
 */
data class Play(
    val dash: Dash?,
    val hls: Hls?,
    val progressive: List<Progressive>?,
    val status: String?
)
