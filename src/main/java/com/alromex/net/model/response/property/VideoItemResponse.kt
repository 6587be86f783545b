/*
 * Holds one video entry from a response; only id and videoId are declared non-null, and every
 * other field may be absent.
 */
package com.alromex.net.model.response.property

data class VideoItemResponse(
    val id: Int,
    val videoId: String,
    val propertyId: String?,
    val name: String?,
    val description: String?,
    val play: Play?,
    val pictures: Pictures?,
    val tags: List<Any>?,
    val duration: String?,
    val releaseTime: String?,
    val createdTime: String?,
    val modifiedTime: String?,
    val link: String?,
    val common: Boolean?
)
