/*
 * Callback that flips the shared menu-open flag, opening a closed menu or closing an open one.
 */
package com.zenneto.citynexus.design.v2

import androidx.compose.runtime.MutableState

internal class CDLDropdownV2ToggleMenu(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { state.value = !state.value
    }
}
