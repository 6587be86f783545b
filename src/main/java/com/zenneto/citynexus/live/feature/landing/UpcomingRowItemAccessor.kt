package com.zenneto.citynexus.live.feature.landing

import app.home.items.UpcomingItem

/**
 * Index accessor for LazyListScope.items: applies onItem to the item at the given index.
 */
private class UpcomingRowItemAccessor : (Int) -> Any? {
    /**
     * Both properties must be set before the first invoke, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<UpcomingItem>
    lateinit var onItem: (UpcomingItem) -> Any?

    override fun invoke(index: Int): Any? = onItem(items[index])
}
