/*
 * Shows a bottom sheet that lists country codes as radio rows, with a Save button below them.
 * CountryRegionScreen reads the list from the UI state, sends a tapped row's model to onClickItem,
 * and calls onClickSave for Save. It keeps no selection of its own, so the highlight changes only
 * when the caller passes a new state whose items have updated isSelected flags.
 */
package com.zenneto.citynexus.libs.country_region

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2

import countrycode.CountryCodeUiModel
import app.country.CountryRegionUiState
import theme.PaletteColors
import theme.AppColors
import theme.AppTheme

/**
 * When countryCodes is empty, the sheet shows nothing, and Save is hidden too.
 */
@Composable
internal fun CountryRegionScreen(
    state: CountryRegionUiState,
    onClickSave: () -> Unit,
    onClickItem: (CountryCodeUiModel) -> Unit,
) = CdlBottomSheetScreenV2(
    content = {
        if (state.countryCodes.isNotEmpty()) {
            // Once the list is taller than 300dp it scrolls inside that height, and Save stays
            // below it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 300.dp),
            ) {
                // No key is given, so rows are tracked by their position in countryCodes.
                items(state.countryCodes) { item ->
                    CountryCodeItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = item,
                        onClick = {
                            onClickItem(item)
                        }
                    )
                }
            }

            // Save passes no item, so the caller must already hold the choice it got through
            // onClickItem.
            CdlOutlineButtonV2(
                text = "Save",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 20.dp),
                onClick = onClickSave
            )
        }
    }
)

@Composable
private fun CountryCodeItem(
    modifier: Modifier = Modifier,
    item: CountryCodeUiModel,
    onClick: () -> Unit
) {
    // The whole row is clickable and gets the selected background when item.isSelected is true.
    Row(
        modifier = modifier
            .background(if (item.isSelected) PaletteColors.selectedBackground() else Color.White)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button shares the row's onClick, so tapping the button or the label does the same
        // thing.
        RadioButton(selected = item.isSelected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppColors.textPrimary(),
                unselectedColor = AppColors.unselectedControl()
            )
        )

        Text(
            text = item.label,
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography().bodyLarge
                .copy(
                    color = AppColors.textPrimary()
                )
        )
    }
}
