/*
 * Holds one link's item number, title and url, each of which may be null.
 */
package com.alromex.net.model.response.property.document

data class Link(
    val itemNo: Int?,
    val title: String?,
    val url: String?
)
