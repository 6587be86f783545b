/*
 * Draws the upcoming row at full width from the state's links. An upcoming click goes straight to
 * its callback, and any link action triggers the supplied no-argument callback.
 */
package com.zenneto.citynexus.live.feature.landing

import landing.LandingScreenState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RenderLinks(
    private val state: LandingScreenState,
    private val onUpcomingClick: () -> Unit,
    private val onLinkAction: () -> Unit,
    private val slotIndex: Int,
    private val slotCount: Int
) {
    @Composable
    fun LazyItemScope.renderLinks() {
        showUpcomingRow(
            modifier = Modifier.fillMaxWidth(),
            links = state.links(),
            onUpcomingClick = onUpcomingClick,
            // The clicked link itself is not passed on
            onLinkAction = { onLinkAction() }
        )
    }
}
