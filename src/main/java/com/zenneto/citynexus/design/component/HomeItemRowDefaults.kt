/*
 * These empty composable lambdas are no-op slot contents for a home item row. The start and end
 * slots run in a RowScope, and the others take no receiver.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val homeItemRowStartContent: @Composable RowScope.() -> Unit = {}

val homeItemRowEndContent: @Composable RowScope.() -> Unit = {}

val homeItemRowIcon: @Composable () -> Unit = {}

val homeItemRowTitle: @Composable () -> Unit = {}

val homeItemRowSubtitle: @Composable () -> Unit = {}

val homeItemRowTrailing: @Composable () -> Unit = {}
