/*
 * Holds one image path with its item number; either may be absent.
 */
package com.alromex.net.model.response.property

data class FileImageResponse(
    val imageURLPath: String?,
    val itemNo: Int?,
)
