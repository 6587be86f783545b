package com.zenneto.citynexus.design.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * The signature field of a form: the signature once signed, else an invitation to sign; a tap
 * opens the signing pad.
 */
@Composable
fun CdlTextField(signed: Boolean, signature: ImageBitmap?, onClick: () -> Unit) {
    Box(
        Modifier.fillMaxWidth().height(120.dp)
            .border(1.dp, AppColors.divider, RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (signed && signature != null) {
            Image(signature, contentDescription = "signature")
        } else {
            Text("Tap to sign", color = AppColors.textSecondary)
        }
    }
}
