/*
 * A key function that ignores its argument and always returns null.
 */
package com.zenneto.citynexus.design.component

internal object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
