/*
 * Declares a composable with no receiver scope whose body emits no content.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.runtime.Composable

@Composable
internal fun cdlTopBarLambda3() {
}
