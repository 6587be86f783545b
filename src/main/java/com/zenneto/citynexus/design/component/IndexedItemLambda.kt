/*
 * Turns an index-and-item function into an index-only one by looking up items[index].
 */
package com.zenneto.citynexus.design.component

import app.home.items.HomeItem

class IndexedItemLambda(
    private val itemContent: (Int, HomeItem) -> Any?,
    private val items: List<HomeItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemContent(index, items[index])
    }
}
