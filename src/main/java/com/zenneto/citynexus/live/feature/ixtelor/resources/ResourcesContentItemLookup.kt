/*
 * Maps a lazy-list index to a stable key by applying the supplied key function to items[index].
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

internal class ResourcesContentItemLookup(private val key: (DocumentItem) -> Any,
    private val items: List<DocumentItem>) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any =
        key(items[index])
}
