package com.alromex.net.model.response.property

import java.io.File

/**
 * fileSize is kept as a String, and every field, including the list, is nullable.
 */
data class FloorPlanResponse(
    val fileImages: List<FileImageResponse>?,
    val filePath: String?,
    val fileSize: String?,
    val propertyName: String?,
    val toolTip: String?,
    val file: File?,
)
