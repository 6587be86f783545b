/*
 * Draws the ic_arrowright drawable as a Material icon inside a row.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.res3.DrawableIds

@Composable
internal fun RowScope.homeItemRowLambda1() {
    // A null content description marks the arrow as decorative, so accessibility services skip it.
    Icon(painter = painterResource(DrawableIds.ic_arrowright), contentDescription = null)
}
