/*
 * Supplies a 450 ms tween for a Float animated by a Boolean transition; the segment is not read,
 * so every segment gets this same spec.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun ArrowRotationDegreeSpec(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
    return tween(
        durationMillis = 450
    )
}
