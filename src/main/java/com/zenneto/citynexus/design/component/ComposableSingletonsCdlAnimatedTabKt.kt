package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Keeping the lambda in one object means callers share one instance, so Compose sees an unchanged
 * parameter.
 */
internal object ComposableSingletonsCdlAnimatedTabKt {
   // Empty tab content used as the default column slot.
   val emptyTabContent: @Composable ColumnScope.() -> Unit = {}
}
