package com.zenneto.citynexus.design.v2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.AppColors

/**
 * A modal spinner shown while visible is true. cancelable lets the back key close it and
 * dismissible a tap outside it; once closed so, it stays closed until visible turns false and
 * true again.
 */
@Composable
fun LoadingDialogV2(
    visible: Boolean,
    cancelable: Boolean = false,
    dismissible: Boolean = false,
) {
    var closed by remember(visible) { mutableStateOf(false) }
    if (!visible || closed) return
    Dialog(
        onDismissRequest = { closed = true },
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = dismissible,
        )
    ) {
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(AppColors.loadingContainer(), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = AppColors.progressIndicator()
            )
        }
    }
}
