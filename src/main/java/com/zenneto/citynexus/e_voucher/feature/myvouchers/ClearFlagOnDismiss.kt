/*
 * Dismiss callback that passes the wrapped flag and false to updateFlag on every call.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import androidx.compose.runtime.MutableState

internal class ClearFlagOnDismiss(
    private val flag: MutableState<Boolean>,
) : (() -> Unit) {

    override fun invoke() {
        updateFlag(flag, false)
    }
}
