package com.zenneto.citynexus.live.feature.landing

/**
 * Item mapping for LazyListScope.items that returns null for every item.
 */
private class UpcomingRowItemKey : (Any?) -> Any? {
    /**
     * Returns null for any input, so every item maps to the same value.
     */
    override fun invoke(it: Any?): Any? = null
}
