/*
 * Maps a list index to a content type by passing the item at that index to the supplied lambda.
 */
package com.zenneto.citynexus.design.component

import app.home.items.UpcomingItem

internal class UpcomingItemContentType(
    private val itemKeyLambda: (Any?) -> Any?,
    private val items: List<UpcomingItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return itemKeyLambda(items[index])    }
}
