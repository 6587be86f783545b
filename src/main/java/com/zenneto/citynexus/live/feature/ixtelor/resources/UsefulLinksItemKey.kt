/*
 * Turns a list index into the key the given function computes for usefulLinks[index].
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

class UsefulLinksItemKey(private val key: (DocumentItem) -> Any,
    private val usefulLinks: List<DocumentItem>) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(usefulLinks[index])
}
