/*
 * Renders the landing state's videos as a VideoRow inside a lazy list item and passes the refresh
 * callback straight through. A click on a video runs onItemClick first and then tracks a
 * VideoClick event carrying that video's id.
 */
package com.zenneto.citynexus.live.feature.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zenneto.citynexus.analytics.EventTracker
import events.AnalyticsAction
import events.AnalyticsEvent
import live.LandingScreenState
import com.zenneto.citynexus.property.model.PropertyVideo as VideoItem

internal class VideoRowItem(
    private val state: LandingScreenState,
    private val onRefresh: () -> Unit,
    private val onItemClick: (VideoItem) -> Unit
) {

    @Composable
    fun LazyItemScope.renderItems() {
        val items = state.videos
        VideoRow(items, onRefresh) { item ->
            onItemClick(item)
            // Every video click is also reported to analytics
            EventTracker.track(AnalyticsEvent(AnalyticsAction.VideoClick(item.id)))
        }
    }
}
