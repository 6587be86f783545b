/*
 * Maps a lazy-list index to the content type of items[index]; a null from the supplied function is
 * passed through unchanged.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

internal class ResourcesContentItemType(private val contentType: (DocumentItem) -> Any?,
    private val items: List<DocumentItem>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? =
        contentType(items[index])
}
