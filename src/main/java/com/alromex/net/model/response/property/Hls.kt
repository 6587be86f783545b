/*
 * Holds one happening's title, place, start and end strings, image link and description; every
 * field may be null.
 */
package com.alromex.net.model.response.property

data class Hls(
    val link: String?,
    val linkExpirationTime: String?
)
