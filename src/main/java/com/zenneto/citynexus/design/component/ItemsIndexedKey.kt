/*
 * Builds a row key from the list element at the given position; the position is used only for the
 * lookup.
 */
package com.zenneto.citynexus.design.component

class ItemsIndexedKey<T>(
    private val list: List<T>,
    private val key: (T) -> Any,
) : (Int) -> Any {
    override fun invoke(p1: Int) = key(list[p1])
}
