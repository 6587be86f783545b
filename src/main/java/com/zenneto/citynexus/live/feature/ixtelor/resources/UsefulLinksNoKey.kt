/*
 * Ignores its single argument and returns null for every input.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

class UsefulLinksNoKey : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? = null
}
