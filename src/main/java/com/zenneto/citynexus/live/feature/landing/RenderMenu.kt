/*
 * Draws the shortcut menu as a spacer of card-padding height followed by a full-width grid of the
 * state's shortcuts with banner padding on both sides. Tapping a shortcut always calls the
 * shortcut callback first. The item's id is then matched against the property menu entries to
 * choose an analytics action that carries the selected property's name, and an event is sent only
 * when a match is found.
 */
package com.zenneto.citynexus.live.feature.landing

import live.LandingScreenState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.items.ShortcutItem
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.component.CdlShortcutMenuGrid as shortcutMenuGrid
import com.zenneto.citynexus.property.model.PropertyMenu
import events.AnalyticsAction
import events.AnalyticsEvent

class RenderMenu(
    private val state: LandingScreenState,
    private val onShortcutClick: (ShortcutItem) -> Unit,
    private val slotIndex: Int,
    private val slotCount: Int
) {

    @Composable
    fun LazyItemScope.renderMenu(){
        Spacer(Modifier.height(CardPadding))
        shortcutMenuGrid(
            items = state.shortcuts,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BannerPadding, vertical = 0.dp),
            onItemClick = { item ->
                onShortcutClick(item)
                val propertyName = state.selectedProperty?.name.orEmpty()
                // Only known property menu entries are tracked
                val analyticsActionMenuPage = when (item.id) {
                    // Each branch wraps the same property name, so an event records which page was
                    // opened for which property. If no property is selected, orEmpty makes the
                    // name empty rather than null.
                    PropertyMenu.PropertyDetail.id -> AnalyticsAction.PropertyDetail(propertyName)
                    PropertyMenu.PaymentMilestones.id -> AnalyticsAction.PaymentMilestones(propertyName)
                    PropertyMenu.Appointments.id -> AnalyticsAction.Appointments(propertyName)
                    PropertyMenu.DocumentLibrary.id -> AnalyticsAction.DocumentLibrary(propertyName)
                    PropertyMenu.FAQ.id -> AnalyticsAction.Faq(propertyName)
                    PropertyMenu.CustomerCare.id -> AnalyticsAction.CustomerCare(propertyName)
                    PropertyMenu.MyParticulars.id -> AnalyticsAction.MyParticulars(propertyName)
                    else -> null
                }
                if (analyticsActionMenuPage != null) {
                    EventTracker.instance.track(
                        AnalyticsEvent(
                            action = analyticsActionMenuPage
                        )
                    )
                }
            }
        )
    }
}
