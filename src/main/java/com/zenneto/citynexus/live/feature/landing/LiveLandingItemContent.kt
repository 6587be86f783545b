/*
 * Shows the happening list at one lazy-list position as a home item row, with its title and its
 * feed mapped to row items. The see-all link appears only when the list reports view-all, and
 * clicking it calls onToggle for that list.
 */
package com.zenneto.citynexus.live.feature.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenneto.citynexus.design.component.CdlHomeItemRow as HomeItemRow
import app.happening.HappeningList

internal class LiveLandingItemContent(
    private val items: List<HappeningList>,
    private val onToggle: (HappeningList) -> Unit,
    private val onSelect: (HappeningList) -> Unit
) {

    @Composable
    fun LazyItemScope.content(index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        val title = item.title()
        val homeItems = mapFeedToHomeItems(item)
        val toggleAction = { onToggle(item) }
        val selectAction = { onSelect(item) }
        val viewAll = item.isViewAll()
        HomeItemRow(
            title = title,
            items = homeItems,
            modifier = Modifier.fillMaxWidth(),
            horizontalPadding = bannerPadding,
            showSeeAll = viewAll,
            onSeeAllClick = toggleAction,
            onItemClick = { _, _ -> selectAction() }
        )
    }
}
