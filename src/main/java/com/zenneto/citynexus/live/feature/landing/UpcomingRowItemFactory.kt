package com.zenneto.citynexus.live.feature.landing

import app.home.items.UpcomingItem

/**
 * Index accessor for LazyListScope.items: applies onItem to the item at the given index.
 */
private class UpcomingRowItemFactory(
    private val onItem: (UpcomingItem) -> Any?,
    private val items: List<UpcomingItem>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException unless index is below items.size; the result is whatever
     * onItem returns.
     */
    override fun invoke(index: Int): Any? = onItem(items[index])
}
