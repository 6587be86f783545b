/*
 * Lets a child extend offsetDp past both horizontal edges. The child is measured wider by twice
 * the offset, while the layout reports the width without that extra space.
 */
package com.zenneto.citynexus.live.feature.appointment.success

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

class AppointmentSuccessMeasure4(private val offsetDp: Dp) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val offsetPx = with(measureScope) { offsetDp.roundToPx() }
        val expanded = offsetPx * 2
        val child = measurable.measure(constraints.offset(horizontal = expanded))
        // Example: with an offset of 10px and a child width of 120, the layout width is 100. The
        // child is placed at x = -10, so it overflows 10px on each side.
        return measureScope.layout(child.width - expanded, child.height) {
            child.place(-offsetPx, 0)
        }
    }
}
