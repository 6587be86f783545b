/*
 * Builds the key for a position by passing the index and the list element at it to key; the
 * position must be in range.
 */
package com.zenneto.citynexus.design.component

class ItemsIndexedGetter<T>(
    private val list: List<T>,
    private val key: (Int, T) -> Any
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(p1, list[p1])
}
