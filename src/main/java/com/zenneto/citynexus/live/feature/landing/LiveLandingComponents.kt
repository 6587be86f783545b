package com.zenneto.citynexus.live.feature.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenneto.citynexus.design.component.CdlPropertyDropDown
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
    CdlPropertyDropDown(
        type = property.name,
        address = "${property.building}, #${property.unitNumber}",
        modifier = Modifier.fillMaxWidth().padding(horizontal = BannerPadding, vertical = 16.dp),
        onClick = onClick,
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
