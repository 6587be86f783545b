package com.zenneto.citynexus.design.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.res3.DrawableIds
import theme.AppColors
import theme.AppTypography

/**
 * The selected property: its type over its address. With an onClick it shows a down caret and a
 * tap opens the choice of property; with none it is plain text.
 */
@Composable
fun CdlPropertyDropDown(
    type: String,
    address: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .border(1.dp, AppColors.border, shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = type,
                color = AppColors.textPrimary,
                style = AppTypography.typography.bodyLarge.copy(fontWeight = FontWeight.W500),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = address,
                color = AppColors.textSecondary,
                style = AppTypography.typography.bodyMedium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (onClick != null) {
            Icon(
                painter = painterResource(DrawableIds.ic_caretdown),
                contentDescription = null,
                tint = AppColors.iconTint,
            )
        }
    }
}
