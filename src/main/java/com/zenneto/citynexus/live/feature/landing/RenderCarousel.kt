/*
 * Draws the happenings carousel from the state's happening items after converting them to carousel
 * data. The carousel reports the clicked position, and that position is mapped back to the
 * happening item at the same index in the state's list.
 */
package com.zenneto.citynexus.live.feature.landing

import landing.LandingScreenState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.happening.HappeningItem
import com.zenneto.citynexus.design.component.Carousel

class RenderCarousel(
    private val state: LandingScreenState,
    private val onItemClick: (HappeningItem) -> Unit,
    private val slotIndex: Int,
    private val slotCount: Int
) {
    @Composable
    fun LazyItemScope.renderCarousel(){
        val carouselItems = mapToCarouselData(state.happeningItems())
        Carousel(carouselItems,
            onItemClick = { index ->
                onItemClick(state.happeningItems()[index])
            }
        )
    }

}
