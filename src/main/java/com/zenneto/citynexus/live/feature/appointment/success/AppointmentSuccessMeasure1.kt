/*
 * Lets a child extend offsetDp beyond both horizontal edges. The child is measured wider by twice
 * the offset, but the parent sees the original width.
 */
package com.zenneto.citynexus.live.feature.appointment.success

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

class AppointmentSuccessMeasure1(private val offsetDp: Dp) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val offsetPx = with(measureScope) { offsetDp.roundToPx() }
        val expanded = offsetPx * 2
        val child = measurable.measure(constraints.offset(horizontal = expanded))
        // Example: with an offset of 16px and a max width of 300, the child is measured up to 332.
        // The layout reports 332 - 32 = 300, and the child is placed at x = -16.
        return measureScope.layout(child.width - expanded, child.height) {
            child.place(-offsetPx, 0)
        }
    }
}
