/*
 * Builds dropdown menu rows from a list of PropertyInfo, each full width and labelled with its
 * displayText. A click passes false to updateExpanded on the held expanded state before handing
 * the clicked item to onItemSelected.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import model.PropertyInfo

/** Dropdown menu content: one item per property; selecting one closes the menu and reports it. */
internal class PropertyDropdownMenuContent(
    private val items: List<PropertyInfo>,
    private val onItemSelected: (PropertyInfo) -> Unit,
    private val expanded: MutableState<Boolean>
) {
    /**
     * The operator lets the instance be called like a composable function, with a ColumnScope
     * argument.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Rows appear in list order, and an empty list emits no rows.
        items.forEach { item ->
            DropdownMenuItem(
                text = { Text(text = item.displayText) },
                onClick = {
                    expanded.updateExpanded(false)
                    onItemSelected(item)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
