/*
 * Renders one country-code row: a radio button and a label inside a clickable row whose background
 * marks the selected entry. The row keeps no state of its own. Selection comes only from
 * country.isSelected, so the caller must supply a CountryCode with an updated flag for the row to
 * change. The same onClick goes to both the row and the radio button, so tapping the button or the
 * rest of the row calls the same handler.
 */
@file:JvmName("CountryCodesScreenKt")

package com.zenneto.citynexus.e_voucher.feature.verify.countrycodes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.Palette
import country.code.CountryCode
import theme.AppColors
import theme.AppTheme

@Composable
fun CountryCodeItem(
    country: CountryCode,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The highlight color is chosen from isSelected on each composition, so it always matches the
    // radio button's selected flag.
    Row(
        modifier = modifier
            .background(if (country.isSelected) Palette.selectedBackground() else Color.White)
            .clickable(
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The colors come from the theme accessors rather than the Material defaults.
        RadioButton(
            selected = country.isSelected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppColors.primary(),
                unselectedColor = AppColors.unselected(),
            )
        )
        // The label takes the width left after the radio button, and it keeps the primary color
        // whether or not the row is selected.
        Text(
            text = country.label,
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography().bodyLarge.copy(color = AppColors.primary())
        )
    }
}
