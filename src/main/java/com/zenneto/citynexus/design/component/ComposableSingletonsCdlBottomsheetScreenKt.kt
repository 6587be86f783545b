/*
 * Holds two stored composable lambdas, created once per object: a described close icon and a
 * ColumnScope slot that emits nothing.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.res3.DrawableIds

internal object ComposableSingletonsCdlBottomsheetScreenKt {
   /**
    * The second argument is the content description screen readers announce.
    */
   val closeIcon: @Composable () -> Unit = {
      Icon(painterResource(DrawableIds.ic_close_hep), "close_button")
   }

   // Empty sheet content used as the default column slot.
   val emptySheetContent: @Composable ColumnScope.() -> Unit = {}
}
