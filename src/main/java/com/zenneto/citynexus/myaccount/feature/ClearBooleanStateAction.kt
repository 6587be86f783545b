package com.zenneto.citynexus.myaccount.feature

import androidx.compose.runtime.MutableState

/**
 * Passes false to updateBooleanState on every invocation, never true.
 */
private class ClearBooleanStateAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.updateBooleanState(false)
    }
}
