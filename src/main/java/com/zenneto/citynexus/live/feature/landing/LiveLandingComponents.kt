package com.zenneto.citynexus.live.feature.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.home.items.ShortcutItem
import app.res3.DrawableIds
import com.zenneto.citynexus.design.component.CdlShortcutMenuGrid
import live.AnnouncementItem
import model.PropertyInfo
import theme.AppColors

/** Shown in place of the banner carousel while the development has no happenings. */
@Composable
internal fun RewardBanner() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .background(AppColors.cardBackground, RoundedCornerShape(4.dp))
            .padding(20.dp),
    ) {
        Text(
            text = "Welcome home",
            style = MaterialTheme.typography.titleMedium.copy(color = AppColors.textPrimary(), fontWeight = FontWeight.W600),
        )
        Text(
            text = "News, happenings and rewards of your development will show here.",
            style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary()),
        )
    }
}

/** The selected unit ("development" over "block, #unit"); tapping it lists the other units. */
@Composable
internal fun PropertyDropdown(property: PropertyInfo, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = property.name,
                style = MaterialTheme.typography.titleMedium.copy(color = AppColors.textPrimary(), fontWeight = FontWeight.W600),
            )
            Text(
                text = "${property.building}, #${property.unitNumber}",
                style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary()),
            )
        }
        Icon(painter = painterResource(DrawableIds.ic_caretdown), contentDescription = "switch unit", tint = AppColors.iconTint())
    }
}

/** The homebuyer shortcuts of the unit. */
@Composable
internal fun ShortcutMenu(menu: List<ShortcutItem>, onItemClick: (ShortcutItem) -> Unit) {
    CdlShortcutMenuGrid(
        items = menu,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        onItemClick = onItemClick,
    )
}

/** A survey to answer, drawn by SurveyBannerItemContent: "Get started" opens it, the cross hides it. */
@Composable
internal fun LazyItemScope.SurveyItem(announcementItem: AnnouncementItem, onClose: () -> Unit, onSurveyClick: () -> Unit) {
    SurveyBannerItemContent(listOf(announcementItem), onClose) { onSurveyClick() }.invoke(this, 0)
}

/** The label of an upcoming item's action. */
@Composable
internal fun ButtonText() {
    Text(text = "View", style = MaterialTheme.typography.labelLarge.copy(color = AppColors.actionText()))
}
