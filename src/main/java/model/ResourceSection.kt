package model

import com.zenneto.citynexus.live.feature.ixtelor.resources.DocumentItem

/**
 * A section of the document library (a category of documents or links). tag names it for the
 * expandable list; emptyErrorMessage is shown in place of items when it has none. The section shows
 * its size unless it is empty; downloadingStatus is the text shown while its files download.
 */
data class ResourceSection(
    val title: String,
    val tag: String,
    val emptyErrorMessage: String?,
    val items: List<DocumentItem>,
    val downloadingStatus: String? = null,
) {
    val showSize: Boolean
        get() = items.isNotEmpty()
}
