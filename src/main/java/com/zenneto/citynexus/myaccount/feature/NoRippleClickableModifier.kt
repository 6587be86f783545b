/*
 * Builds a clickable modifier by driving the Composer directly. It opens a replaceable group and
 * emits a trace event only when tracing is on. It remembers one interaction source across
 * recompositions and then applies clickable with no indication.
 */
package com.zenneto.citynexus.myaccount.feature

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

// Clickable without an indication, keeping its interaction source in the composition.
class NoRippleClickableModifier(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // Start and end group calls must stay balanced, and this outer group closes last, after
        // the inner remember group.
        composer.startReplaceableGroup(-1661796226)
        if (isTraceInProgress()) {
            traceEventStart(
                -1661796226,
                changed,
                -1,
                "com.zenneto.citynexus.design.extensions.noRippleClickable.<anonymous> (ModifierExts.kt:54)",
            )
        }
        composer.startReplaceableGroup(-492369756)
        // On first composition the slot holds Composer.Empty, so a new source is created and
        // stored there, and later recompositions reuse it.
        var interactionSource = composer.rememberedValue()
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        // The cast holds because this slot only receives a MutableInteractionSource. A null
        // indication means no ripple is drawn.
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            enabled = enabled,
            onClick = NoRippleClickAction(onClick),
        )
        // Closes the trace span only when tracing is active, matching the start call above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
