package com.zenneto.citynexus.property.model

/**
 * A video of the unit's development (the property videos endpoint): where it plays (url), its
 * thumbnail, and what the lists show of it. A video whose type is "image" is a picture shown as
 * one.
 */
data class PropertyVideo(
    val id: String,
    val title: String,
    val description: String?,
    val date: String,
    val type: String,
    val duration: String,
    val url: String,
    val thumbnailUrl: String,
) {
    val isImage: Boolean
        get() = type.equals("image", ignoreCase = true)
}
