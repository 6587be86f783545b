/*
 * Builds the rows of an open dropdown menu: one full-width, 48dp-high, white-backed menu item per
 * entry, in list order. Each row takes its text from CDLDropdownV2ItemContent and its click from
 * CDLDropdownV2ItemClick. Both share the menu's open flag, so picking an item also closes the
 * menu.
 */
package com.zenneto.citynexus.design.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class CDLDropdownV2MenuContent(
    private val items: List<DropdownItem>,
    private val onItemSelected: (DropdownItem) -> Unit,
    private val state: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(it: ColumnScope) {
        // An empty list renders no rows at all.
        items.forEach { item ->
            DropdownMenuItem(
                text = {
                    CDLDropdownV2ItemContent(item).invoke()
                },
                onClick = CDLDropdownV2ItemClick(onItemSelected, item, state),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(Color.White)
            )
        }
    }
}
