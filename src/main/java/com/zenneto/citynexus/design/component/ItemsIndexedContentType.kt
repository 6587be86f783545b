/*
 * Returns null for every index, so no item is given a distinct content type.
 */
package com.zenneto.citynexus.design.component

import app.home.items.HomeItem

class ItemsIndexedContentType(
    private val items: List<HomeItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return when (items[index]) {
            else -> null
        }
    }
}
