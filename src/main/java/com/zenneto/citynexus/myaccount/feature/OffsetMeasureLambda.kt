/*
 * A measure block that widens the child's width constraints by twice the padding. It reports a
 * width smaller by that same amount and places the child shifted left, so the child spills past
 * both edges.
 */
package com.zenneto.citynexus.myaccount.feature

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

// Lets the content overflow its bounds by the padding on each side.
class OffsetMeasureLambda(
    private val padding: Dp,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Example: if the padding rounds to 8 px and the max width is 300, the child may be up to
        // 316 px wide.
        val placeable = measurable.measure(
            constraints.offset(horizontal = (with(scope) { padding.roundToPx() } * 2)),
        )
        // A 316 px child then reports a width of 300 px.
        return scope.layout(
            width = placeable.width + (-with(scope) { padding.roundToPx() } * 2),
            height = placeable.height,
            placementBlock = PlaceWithOffset(
                placeable = placeable,
                scope = scope,
                padding = padding,
            ),
        )
    }
}
