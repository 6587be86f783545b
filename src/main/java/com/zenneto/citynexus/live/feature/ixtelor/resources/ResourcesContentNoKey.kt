/*
 * Ignores its argument and returns null for every input, null included.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

internal class ResourcesContentNoKey : Function1<Any?, Void?> {
    override operator fun invoke(item: Any?): Void? = null
}
