/*
 * Provides a Compose list section of e-form entries for a lazy list. eFormItems adds one
 * EFormListItem row per EFormItem, showing its label. When a row is tapped, the item's value goes
 * to the caller's onItemClick. The row itself is a surface-coloured strip with a clipboard icon,
 * the label and a trailing arrow.
 */
package com.zenneto.citynexus.live.feature.ixtelor.eforms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.AppColors

import theme.TextColors

import app.res3.DrawableIds

import model.EFormItem

import com.zenneto.citynexus.live.feature.ixtelor.ScreenPadding

fun LazyListScope.eFormItems(
    items: List<EFormItem>,
    onItemClick: (String) -> Unit
) {
    // A click reports item.value, not the label. The name that EFormListItem passes to onClick is
    // ignored here.
    items(items) { item ->
        EFormListItem(
            name = item.label,
            onClick = { onItemClick(item.value) }
        )
    }
}

/**
 * A tap calls onClick with the displayed name. With the default no-op onClick, the row still
 * responds to taps but does nothing.
 */
@Composable
fun EFormListItem(
    name: String,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit = {}
) {
    // The horizontal padding comes before clickable and background, so the side margins neither
    // take taps nor show the surface colour. The vertical padding comes after them, so the
    // tappable, coloured area includes it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier =
            modifier
                .padding(horizontal = ScreenPadding)
                .clickable { onClick(name) }
                .background(
                    color = AppColors.surface,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(vertical = 16.dp)
    ) {
        // A null contentDescription marks both icons as decorative, so accessibility services skip
        // them. This icon has no tint, so it uses the ambient content colour.
        Icon(
            painter = painterResource(id = DrawableIds.ic_clipboardtext),
            contentDescription = null,
            modifier = Modifier
                .padding(10.dp)
                .size(16.dp)
        )
        // weight(1f) makes the label fill the remaining width, which pushes the arrow to the row's
        // end edge.
        Text(
            text = name,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            ),
            color = TextColors.textPrimary,
            modifier = Modifier.weight(1f)
        )
        Icon(
            painter = painterResource(id = DrawableIds.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .padding(10.dp)
                .size(16.dp),
            tint = TextColors.textPrimary
        )
    }
}
