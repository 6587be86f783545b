/*
 * A key function that returns null for every index.
 */
package com.zenneto.citynexus.design.component

object NullIndexKey : (Int) -> Nothing? {
    override fun invoke(p1: Int): Nothing? = null
}
