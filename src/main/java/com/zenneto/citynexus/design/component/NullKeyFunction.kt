/*
 * A function that returns null for any argument, including null.
 */
package com.zenneto.citynexus.design.component

object NullKeyFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
