/*
 * Holds one video's details; every field is nullable, so each may be absent.
 */
package com.alromex.net.model.response.property

data class VideoResponse (
    val description: String?,
    val id: String?,
    val releaseDate: String?,
    val sampleImageLink: String?,
    val title: String?,
    val type: String?,
    val videoLink: String?,
    val viewers: Int?,
)
