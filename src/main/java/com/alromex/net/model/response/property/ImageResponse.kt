/*
 * Pairs an HLS stream link with its expiration time, which is kept as an unparsed string.
 */
package com.alromex.net.model.response.property

data class ImageResponse(
    val imagePath: String?,
    val description: String?,
    val fieldName: String?,
)
