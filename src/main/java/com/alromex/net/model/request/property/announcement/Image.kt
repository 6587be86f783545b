/*
 * Wraps one nullable image URL for an announcement's images list.
 */
package com.alromex.net.model.request.property.announcement

data class Image(
    val imageUrl: String?
)
