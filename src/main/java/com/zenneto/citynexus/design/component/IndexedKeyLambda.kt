package com.zenneto.citynexus.design.component

import app.home.items.HomeItem

/**
 * Gives null for every valid index; an out-of-range index throws.
 */
class IndexedKeyLambda(private val items: List<HomeItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reads the item at the index but gives no value for it
        items[index]
        return null
    }
}
