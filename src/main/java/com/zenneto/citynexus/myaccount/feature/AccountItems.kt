package com.zenneto.citynexus.myaccount.feature

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawable.DrawableResources
import theme.AppColors

/** One tile of the hub's wallet row: an icon, a two-line title and its count; a highlighted tile has a coloured border. */
@Composable
fun AccountSummaryCard(
    modifier: Modifier = Modifier,
    title: String,
    count: String,
    highlighted: Boolean,
    @DrawableRes iconRes: Int = DrawableResources.ic_chevron_right,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier
            .border(BorderStroke(1.dp, if (highlighted) AppColors.primaryColor() else Color.LightGray), shape)
            .background(Color.White, shape)
            .clickable(onClick = onClick)
            .padding(12.dp)
    ) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.height(8.dp))
        Text(title, color = AppColors.primaryColor(), fontSize = 14.sp, fontWeight = FontWeight.W500)
        Text(count, color = AppColors.primaryColor(), fontSize = 20.sp, fontWeight = FontWeight.W600)
    }
}

/** One row of the hub's menu: an icon, its title and an arrow; a tap opens its page. */
@Composable
fun AccountMenuItem(
    title: String,
    @DrawableRes iconRes: Int = DrawableResources.ic_user,
    onClick: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        Text(title, Modifier.weight(1f), color = AppColors.primaryColor(), fontSize = 16.sp)
        Image(painterResource(DrawableResources.ic_chevron_right), contentDescription = null, modifier = Modifier.size(16.dp))
    }
}
