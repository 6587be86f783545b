/*
 * Plain data holder whose fields are all nullable; md5 is typed Any?, so callers must check its
 * runtime type before using it.
 */
package com.alromex.net.model.response.property

data class Progressive(
    val codec: String?,
    val createdTime: String?,
    val fps: Int?,
    val height: Int?,
    val link: String?,
    val linkExpirationTime: String?,
    val md5: Any?,
    val rendition: String?,
    val size: Int?,
    val type: String?,
    val width: Int?
)
