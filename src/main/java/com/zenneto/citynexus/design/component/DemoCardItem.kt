/*
 * Renders one demo list entry as a Card whose text comes from DemoCardText; the item must be an
 * Int, and the dragging flag is ignored.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable

class DemoCardItem(val scope: LazyItemScope, val item: Any?, val index: Int) : @Composable ((Boolean) -> Unit) {

    @Composable
    override fun invoke(p1: Boolean) {
        val number = item as Int
        Card(content = DemoCardText(number))
    }

}
