/*
 * A placement block that draws the measured child shifted left by the padding in pixels, with y
 * kept at zero.
 */
package com.zenneto.citynexus.myaccount.feature

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class PlaceWithOffset(
    private val placeable: Placeable,
    private val scope: MeasureScope,
    private val padding: Dp,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Rounding uses the measure scope's density, so the shift matches the width removed
            // during measurement.
            placeable.place(
                x = -with(scope) { padding.roundToPx() },
                y = 0,
            )
        }
    }
}
