/*
 * Measure policy that lets a child reach past both horizontal edges while the parent still sees
 * the width it offered.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

// Widens the child by the padding on both sides and shifts it left so it ignores the parent's horizontal padding.
class OffsetMeasurePolicy1(val horizontalPadding: Dp) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override operator fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Padding counts on both sides: 16dp at density 2 is 32px, so a max width of 300 becomes
        // 364.
        val childConstraints: Constraints = constraints.offset(horizontal = measureScope.roundToPx(this.horizontalPadding) * 2)
        val placeable: Placeable = measurable.measure(childConstraints)
        // Reporting 364 - 64 = 300 keeps the parent's layout unchanged by the wider child.
        val width: Int = placeable.width + -measureScope.roundToPx(this.horizontalPadding) * 2
        val height: Int = placeable.height
        // Placing at -32 makes the child overhang the left edge by one padding and the right edge
        // by the other.
        val xOffset: Int = -measureScope.roundToPx(this.horizontalPadding)
        return measureScope.layout(width, height, emptyMap(), fun Placeable.PlacementScope.(): Unit {
            placeable.place(xOffset, 0)
        })
    }
}
