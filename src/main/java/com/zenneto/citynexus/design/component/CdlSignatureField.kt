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

/** A form's signature box: the signature signed, or a prompt to sign; tapping it opens the signing screen. */
@Composable
fun CdlSignatureField(
    modifier: Modifier = Modifier,
    bitmap: ImageBitmap?,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .border(1.dp, AppColors.border(), RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (bitmap != null) {
            Image(bitmap = bitmap, contentDescription = "Signature")
        } else {
            Text(text = "Tap to sign", color = AppColors.textSecondary)
        }
    }
}
