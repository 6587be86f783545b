/*
 * Holds a menu's documents and order number; both the list and each of its entries may be null.
 */
package com.alromex.net.model.response.property.document

data class DocumentItemResponse(
    val documents: List<Document?>?,
    val menu: String?,
    val orderNo: Int?
)
