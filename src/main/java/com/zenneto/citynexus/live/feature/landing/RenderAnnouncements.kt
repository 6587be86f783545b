/*
 * Draws the announcements section of the landing screen as a spacer followed by a survey banner
 * built from the state's surveys. When a banner item is clicked, its id first goes to the supplied
 * callback. Then an announcement-click analytics event is recorded with that item's id and title.
 */
package com.zenneto.citynexus.live.feature.landing

import live.LandingScreenState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenneto.citynexus.analytics.EventTracker
import events.AnalyticsAction
import events.AnalyticsEvent

class RenderAnnouncements(
    private val state: LandingScreenState,
    private val onAnnouncementClick: (String) -> Unit,
    private val slotIndex: Int

) {
    @Composable
    fun LazyItemScope.renderAnnouncements(){
        // Keeps the standard card gap above the banner.
        Spacer(Modifier.height(CardPadding))
        SurveyBanner(
            items = state.surveys,
            onItemClick = { item ->
                onAnnouncementClick(item.id)
                EventTracker.instance.track(
                    AnalyticsEvent(
                        action = AnalyticsAction.AnnouncementClick(
                            item.id,
                            item.title
                        )
                    )
                )
            }
        )
    }
}
