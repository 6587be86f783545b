/*
 * Wraps a key selector as a plain (Int) -> Any function and passes the index through unchanged.
 */
package com.zenneto.citynexus.design.component

class IndexKeyAdapter(
    private val keySelector: (Int) -> Any
) : (Int) -> Any {
    override fun invoke(p1: Int) = keySelector(p1)
}
