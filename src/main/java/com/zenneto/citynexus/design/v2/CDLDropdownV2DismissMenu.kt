/*
 * Callback that closes the dropdown menu by setting the shared open flag to false.
 */
package com.zenneto.citynexus.design.v2

import androidx.compose.runtime.MutableState

internal class CDLDropdownV2DismissMenu(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { state.value = false
    }
}
