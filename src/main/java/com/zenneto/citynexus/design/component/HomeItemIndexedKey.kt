/*
 * Wraps an (index, item) key callback as an index-only function by first fetching items[index].
 */
package com.zenneto.citynexus.design.component

import app.home.items.HomeItem

class HomeItemIndexedKey(
    private val onKey: (Int, HomeItem) -> Any,
    private val items: List<HomeItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return onKey.invoke(index, items[index])
    }
}
