/*
 * Holds a width, a height and two links; every field is nullable, so callers must null-check
 * before use.
 */
package com.alromex.net.model.response.property

data class Size(
    val height: Int?,
    val link: String?,
    val linkWithPlayButton: String?,
    val width: Int?
)
