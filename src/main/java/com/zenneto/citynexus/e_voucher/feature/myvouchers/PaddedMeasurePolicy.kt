/*
 * Lets a child overhang its parent by the given padding on both horizontal sides. The child is
 * measured wider, the parent is told the narrower width, and the child is shifted left so it
 * spills out equally.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

internal class PaddedMeasurePolicy(
    private val horizontalPadding: Float,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The padding is rounded to pixels and doubled for both sides; for example, 16 dp at
        // density 2 gives 32 px per side, 64 px in total.
        val extraPaddingPx = scope.run { horizontalPadding.dp.roundToPx() } * 2
        val placeable = measurable.measure(constraints.offset(horizontal = extraPaddingPx))
        // Subtracting the extra width again makes the reported size match what the parent's
        // constraints allowed.
        return scope.layout(
            width = placeable.width - extraPaddingPx,
            height = placeable.height,
        ) {
            // Shifting left by one side's padding centres the wider child, so it overhangs each
            // edge by the same amount.
            placeable.place(
                x = -scope.run { horizontalPadding.dp.roundToPx() },
                y = 0,
            )
        }
    }
}
