/*
 * Lays out a gallery tab bar above content that the caller supplies. A white, full-size column
 * holds a padded row of selectable tags, then a 16 dp gap, a hairline divider and the content.
 * Each tag's highlight comes from the item's isSelected flag, and taps are only passed on to
 * onTabSelect. The caller must therefore supply an updated list for the selection to change.
 */
package com.zenneto.citynexus.live.feature.propertydetail.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.zenneto.citynexus.design.component.SelectableTag
import gallery.GalleryTabItem

@Composable
fun GalleryTabRow(
    tabs: List<GalleryTabItem>,
    onTabSelect: (GalleryTabItem) -> Unit,
    contentView: @Composable ColumnScope.() -> Unit,
) {
    // Returning here also skips contentView, so an empty tab list renders nothing at all.
    if (tabs.isEmpty()) {
        return
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 5.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Tags follow list order, and each click passes back the tapped item itself.
            tabs.forEach { tab ->
                SelectableTag(
                    label = tab.tab.name,
                    selected = tab.isSelected,
                    isEnabled = true,
                    isClickable = true,
                    onClick = { onTabSelect(tab) },
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        // This 0.5 dp tall box is fully covered by its 0.5 dp border, which draws one full-width
        // hairline.
        Box(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .border(width = 0.5.dp, color = AppColors.divider()),
        )

        // Runs in the column's scope, so its children stack below the divider.
        contentView()
    }
}
