/*
 * Renders a bottom sheet listing the user's property groups, each as a titled section of
 * selectable rows, followed by a link for adding another unit. The view model's groups state feeds
 * one MorePropertySection per group. A row tap passes that row's first value back up, where the
 * sheet records the choice on the view model, notifies the caller and logs an analytics event
 * naming the group. Each row's second value only decides which trailing icon is shown.
 */
package com.zenneto.citynexus.live.feature.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2 as CdlBottomSheetScreen
import com.zenneto.citynexus.design.component.HorizontalDivider
import com.zenneto.citynexus.design.extensions.escapeSidePadding
import com.zenneto.citynexus.design.extensions.noRippleClickable
import events.AnalyticsAction
import events.AnalyticsEvent
import org.koin.androidx.compose.koinViewModel
import app.resources3.DrawableIds
import theme.AppColors
import uistate.AppointmentDetailUiState

@Preview(showBackground = true)
@Composable
fun MorePropertyBottomsheet(
    onUnitPicked: () -> Unit = {},
    onAddUnit: () -> Unit = {},
    model: MorePropertyViewModel = koinViewModel(),
) {
    // collectAsStateWithLifecycle recomposes the sheet on each new groups emission and pauses
    // collection while the lifecycle is below STARTED, so the list shows the latest value seen
    // while visible.
    val groups by model.groups.collectAsStateWithLifecycle()

    CdlBottomSheetScreen(
        modifier = Modifier.background(Color.White).padding(horizontal = 20.dp)
    ) {
        Text(
            "My Property",
            Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 20.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = AppColors.textPrimary(),
                fontWeight = FontWeight.W600
            )
        )

        // Every section is followed by a 16dp spacer, including the last one, so that space sits
        // before the add link. An empty groups list leaves only the title and the link.
        for (group in groups) {
            // Order inside onSelect: the view model receives the unit before onUnitPicked fires,
            // and the tracked event carries the group title, not the picked unit id.
            MorePropertySection(
                section = group,
                onSelect = { unitId ->
                    model.selectUnit(unitId)
                    onUnitPicked()
                    EventTracker.tracker.track(AnalyticsEvent(AnalyticsAction.UnitSelected(group.title)))
                }
            )
            Spacer(Modifier.height(16.dp))
        }

        // The whole full-width line calls onAddUnit through noRippleClickable, unlike unit rows,
        // which use clickable.
        Text(
            "+ Add another property or unit",
            Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 28.dp).noRippleClickable { onAddUnit() },
            style = MaterialTheme.typography.bodyMedium.copy(
                color = AppColors.actionText(),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Lays out one group: its title, then one row per option pair, where first is both the label shown
 * and the value handed to onSelect.
 */
@Composable
fun MorePropertySection(
    section: AppointmentDetailUiState = AppointmentDetailUiState(),
    onSelect: (String) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text(
            section.title,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = AppColors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.W500
            )
        )
        for (option in section.options) {
            // Because clickable precedes padding, the 16dp vertical padding lies inside the tap
            // area, so the whole padded row responds to taps.
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(option.first) }.padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    option.first,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = AppColors.textPrimary(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400
                    )
                )
                // A true second value picks ic_check_circle_blue and false picks
                // ic_arrow_right_0a183a. Both are tinted with textPrimary, so the tint replaces
                // the drawable's own colours.
                Image(
                    painter = painterResource(
                        if (option.second) DrawableIds.ic_check_circle_blue else DrawableIds.ic_arrow_right_0a183a
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(AppColors.textPrimary())
                )
            }
            // Divider stretches across the sheet's 20dp side padding.
            HorizontalDivider(
                modifier = Modifier
                    .escapeSidePadding(20.dp)
                    .height(0.5.dp)
            )
        }
    }
}
