package com.zenneto.citynexus.e_voucher.feature.myvouchers

import androidx.compose.runtime.MutableState

/** Sets the flag the wallet's dialogs are shown by. */
internal fun updateFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}
