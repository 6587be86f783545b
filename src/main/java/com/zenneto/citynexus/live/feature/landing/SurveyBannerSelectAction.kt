/*
 * A click action that hands its announcement to onSelect only when the item's id is non-empty;
 * otherwise it does nothing.
 */
package com.zenneto.citynexus.live.feature.landing

import live.AnnouncementItem

internal class SurveyBannerSelectAction(
    private val item: AnnouncementItem,
    private val onSelect: (AnnouncementItem) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        val id = item.id
        if (id.isNotEmpty()) {
            onSelect(item)
        }
    }
}
