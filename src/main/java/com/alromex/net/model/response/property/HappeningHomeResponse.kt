package com.alromex.net.model.response.property

/**
 * Every field is nullable, so a missing value must be handled.
 */
data class HappeningHomeResponse(
    val id: String?,
    val title: String?,
    val location: String?,
    val start: String?,
    val end: String?,
    val imageUrl: String?,
    val description: String?
)
