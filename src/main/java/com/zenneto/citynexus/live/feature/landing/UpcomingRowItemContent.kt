/*
 * Renders the upcoming item at a given list index as a HomeUpcomingRow sized to 97% of the lazy
 * list viewport width, passing selections straight to onItemSelected.
 */
package com.zenneto.citynexus.live.feature.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenneto.citynexus.design.component.HomeUpcomingRow
import app.home.items.UpcomingItem

/**
 * Content of one upcoming row item in a LazyListScope.items list.
 */
class UpcomingRowItemContent(
    private val upcoming: List<UpcomingItem>,
    private val onItemSelected: (UpcomingItem) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within upcoming. In a 360dp-wide viewport, the row is about 349dp
        // wide.
        HomeUpcomingRow(
            item = upcoming[index],
            modifier = with(scope) { Modifier.fillParentMaxWidth(0.97f) },
            onItemSelected = onItemSelected
        )
    }
}
