package com.zenneto.citynexus.myaccount.feature

import androidx.compose.runtime.MutableState

/**
 * Sets the state to false on every invocation, never true.
 */
private class ClearBooleanStateAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
