/*
 * Forwards index keys to a selector assigned after construction; a call made before keySelector is
 * set throws UninitializedPropertyAccessException.
 */
package com.zenneto.citynexus.design.component

class LateIndexKey : (Int) -> Any {
    lateinit var keySelector: (Int) -> Any
    override fun invoke(p1: Int) = keySelector(p1)
}
