/*
 * Looks up a list element by position; an out-of-range index throws instead of returning null.
 */
package com.zenneto.citynexus.design.component

class DemoItemAccessor<T>(private val items: (List<T>)) : Function1<Int, T?> {
    override fun invoke(p1: Int): T? {
        return items[p1]
    }
}
