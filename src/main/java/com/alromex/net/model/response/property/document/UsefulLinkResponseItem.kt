/*
 * Groups Link entries under a category with an order number; both the list and each of its entries
 * may be null.
 */
package com.alromex.net.model.response.property.document

data class UsefulLinkResponseItem(
    val category: String?,
    val links: List<Link?>?,
    val orderNo: Int?
)
