/*
 * Declares a composable extension on ColumnScope whose body emits no content.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.cdlTopBarLambda2() {
}
