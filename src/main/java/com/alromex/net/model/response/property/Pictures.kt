package com.alromex.net.model.response.property

/**
 * sizes can be null or empty, so check both before picking one.
 */
data class Pictures(
    val active: Boolean?,
    val baseLink: String?,
    val sizes: List<Size>?,
    val uri: String?,
)
