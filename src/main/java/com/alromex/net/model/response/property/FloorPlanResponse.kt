package com.alromex.net.model.response.property

import java.io.File

/**
 * fileSize is kept as a String, and every field, including the list, is nullable. file is the
 * downloaded copy on the device: not part of the answer (Gson skips it).
 */
data class FloorPlanResponse(
    val fileImages: List<FileImageResponse>?,
    val filePath: String?,
    val fileSize: String?,
    val propertyName: String?,
    val toolTip: String?,
    @Transient val file: File?,
)
