/*
 * Lays out home-screen shortcuts as a grid of four columns, where each cell shows a tinted icon in
 * a clickable circle above a label of up to two lines. CdlShortcutMenuGrid splits the list into
 * rows and hands each item to HomeMenuItem, passing the same click callback through. The
 * seeAllItem entry carries the marker id that HomeMenuItem checks to leave its label unbroken.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.home.items.ShortcutItem
import app.res3.DrawableIds
import theme.AppColors
import theme.AppTheme

@Composable
fun CdlShortcutMenuGrid(
    items: List<ShortcutItem>,
    modifier: Modifier = Modifier,
    onItemClick: (item: ShortcutItem) -> Unit,
) {
    // Splitting is redone only when items changes. For example, 6 items give rows of 4 and 2, and
    // an empty list gives no rows at all.
    val gridItems = remember(items) { items.chunked(4) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        gridItems.forEachIndexed { index, rowItems ->
            if (index > 0) Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                rowItems.forEach { menu ->
                    HomeMenuItem(Modifier.weight(1f), menu, onItemClick)
                }
                // On rows after the first, weighted spacers take the empty slots. In the 6-item
                // case, the second row gets 2 spacers, so each item keeps a quarter of the width.
                if (index > 0) {
                    repeat(4 - rowItems.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Composable
fun HomeMenuItem(
    modifier: Modifier = Modifier,
    menu: ShortcutItem,
    onItemClick: (item: ShortcutItem) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clickable comes before padding, so the touch and clip area is the whole 52dp circle (14
        // + 24 + 14), not just the 24dp icon.
        val rowModifier = Modifier.background(
            AppColors.circleBackground, shape = CircleShape
        ).clip(CircleShape)
            .clickable { onItemClick.invoke(menu) }
            .padding(14.dp)
            .size(24.dp)
        Icon(
            painter = painterResource(menu.iconId),
            contentDescription = null,
            modifier = rowModifier,
            tint = AppColors.iconTint,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Long.MAX_VALUE marks the see-all entry, whose label is shown unchanged
        val labelFormatted = if (menu.id != Long.MAX_VALUE) {
            // The label is rebuilt only when the label text changes.
            remember(menu.label) {
                // Insert a line break before the first space so the label wraps onto two lines
                val labelIndex = menu.label.indexOf(" ")
                if (labelIndex == -1) menu.label else menu.label.replaceRange(labelIndex, labelIndex, "\n")
            }
        } else menu.label

        // Only the first space gets a break, so the remaining words share line two, and anything
        // past that is cut off with an ellipsis.
        Text(
            text = labelFormatted,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.TextStyle
        )
    }
}

val menuItemWidth = 80.dp

/**
 * Its Long.MAX_VALUE id makes HomeMenuItem show "See All" without a line break.
 */
val seeAllItem = ShortcutItem(Long.MAX_VALUE, DrawableIds.ic_caretright, "See All")
