package com.zenneto.citynexus.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.items.UpcomingItem
import theme.AppColors
import theme.AppTypography

/**
 * A card for an upcoming item: its label in the item's type colour over its title. Tapping it
 * reports the item.
 */
@Composable
fun HomeUpcomingRow(
    item: UpcomingItem,
    modifier: Modifier = Modifier,
    onItemSelected: (UpcomingItem) -> Unit = {},
) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .border(1.dp, AppColors.border, shape)
            .background(AppColors.surface, shape)
            .clickable { onItemSelected(item) }
            .padding(16.dp)
    ) {
        Text(
            text = item.label,
            color = Color(item.typeColor.toULong()),
            style = AppTypography.typography.labelMedium.copy(fontWeight = FontWeight.W500),
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = item.title,
            color = AppColors.textPrimary,
            style = AppTypography.typography.bodyLarge,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
