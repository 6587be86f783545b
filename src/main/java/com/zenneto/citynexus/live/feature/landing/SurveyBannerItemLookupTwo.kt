/*
 * Maps an announcement index to its lookup result in the same way, so the index must lie within
 * items.
 */
package com.zenneto.citynexus.live.feature.landing

import landingmodel.AnnouncementItem

internal class SurveyBannerItemLookupTwo(
    private val lookup: (AnnouncementItem) -> Any?,
    private val items: List<AnnouncementItem>
) {

    operator fun invoke(index: Int): Any? {
        return lookup(items[index])
    }
}
