/*
 * Forwards visibility and dismissal flags unchanged to LoadingDialogV2, with both flags defaulting
 * to false.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.runtime.Composable
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2

@Composable
fun LoadingDialog(
    visible: Boolean,
    cancelable: Boolean = false,
    dismissible: Boolean = false
) {
    LoadingDialogV2(
        visible = visible,
        cancelable = cancelable,
        dismissible = dismissible
    )
}
