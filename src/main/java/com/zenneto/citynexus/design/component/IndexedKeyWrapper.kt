/*
 * Adapts a key function that takes only the item to the (index, item) shape; the index is ignored.
 */
package com.zenneto.citynexus.design.component

class IndexedKeyWrapper<T>(private val block: (T) -> Any): (Int, T) -> Any {
    override fun invoke(p1: Int, p2: T): Any = block(p2)
}
