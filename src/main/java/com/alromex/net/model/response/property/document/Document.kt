/*
 * Groups DocFile entries under a category with an order number; the list itself may be null, but
 * its entries may not.
 */
package com.alromex.net.model.response.property.document

data class Document(
    val category: String?,
    val files: List<DocFile>?,
    val orderNo: Int?
)
