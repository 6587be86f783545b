/*
 * Draws one upcoming row for each lazy-list index. It looks up the item by position and attaches a
 * click handler that does nothing.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.items.UpcomingItem

internal class UpcomingItemContent(
    private val items: List<UpcomingItem>,
) {    
    @Composable
    public operator fun LazyItemScope.invoke(it: Int) {
        // items[it] throws if the index falls outside the list.
        HomeUpcomingRow(
            modifier = Modifier.clickable(onClick = UpcomingRowEmptyClick),
            item = items[it],
        )
    }
}
