/*
 * Shows the lbl_see_all string resource as text in a row, using the theme's bodyMedium style.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.res3.StringResources

@Composable
internal fun RowScope.homeItemRowLambda2() {
    // The copy keeps every other bodyMedium setting and changes only the weight, to W500.
    Text(text = stringResource(StringResources.lbl_see_all),
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W500))
}
