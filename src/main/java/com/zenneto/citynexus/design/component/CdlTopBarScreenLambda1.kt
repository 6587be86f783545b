/*
 * Holds a single shared composable lambda that renders no content.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.runtime.Composable

internal object CdlTopBarScreenLambda1 {
   val INSTANCE: @Composable () -> Unit = {}
}
