/*
 * Maps a list index to a key by applying the supplied lambda to the item at that index.
 */
package com.zenneto.citynexus.design.component

import app.home.items.UpcomingItem

internal class UpcomingItemKey(
    private val itemKeyLambda: (Any?) -> Any?,
    private val items: List<UpcomingItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return itemKeyLambda(items[index])    }
}
