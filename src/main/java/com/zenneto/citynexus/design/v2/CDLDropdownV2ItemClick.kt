/*
 * Click handler for one dropdown entry: it reports the item to the caller first, then closes the
 * menu by clearing the shared open flag.
 */
package com.zenneto.citynexus.design.v2

import androidx.compose.runtime.MutableState

internal class CDLDropdownV2ItemClick(
    private val onItemSelected: (DropdownItem) -> Unit,
    private val item: DropdownItem,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onItemSelected(item)
        state.value = false
    }
}
