/*
 * Holds one document file's size, item number, title, type and url, each of which may be null.
 */
package com.alromex.net.model.response.property.document

data class DocFile(
    val fileSize: String?,
    val itemNo: Int?,
    val title: String?,
    val type: String?,
    val url: String?
)
