/*
 * Draws the body of a demo card as one full-width text line with 20dp padding on all sides; the
 * ColumnScope argument is not used.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DemoCardText(private val index: Int) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(p1: ColumnScope) {
        // DemoCardItem passes the item value here, so an item of 3 shows "Item 3".
        Text(
            text = "Item $index",
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        )
    }
}
