/*
 * Keys each section row by the id of the document at that index, so a key follows its document
 * rather than its position.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

import model.ResourceSection

internal class ResourcesLazyColumnKey(private val section: ResourceSection) :
    Function1<Int, Any> {
    override operator fun invoke(index: Int): Any =
        section.items[index].id
}
