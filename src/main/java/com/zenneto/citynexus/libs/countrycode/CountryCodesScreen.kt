/*
 * Renders a country dialing-code picker inside a bottom sheet, with a search field, a "Selected"
 * section for state.selectedCountry and a scrollable "All" list drawn from state.searchResults.
 * The screen keeps no state of its own. Typing calls onSearchCountry, tapping a list row passes
 * that row's model to onClickItem, and Save calls onClickSave, so the caller must update
 * searchQuery and state for any change to appear. Each row is drawn by CountryCodeItem, which
 * highlights selected entries and loads a flag image by country code.
 */
package com.zenneto.citynexus.libs.countrycode

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField

import countrycode.CountryCodeUiModel
import countrycode.CountryCodesUiState

import theme.Palette

import theme.AppColors
import theme.AppTheme

/**
 * Draws one row: a flag, the bold country name and the code beneath it. Padding comes before
 * background and clickable in the modifier chain, so the 3dp vertical gap around each row is
 * neither tinted nor tappable.
 */
@Composable
private fun CountryCodeItem(
    modifier: Modifier = Modifier,
    item: CountryCodeUiModel,
    onClick: () -> Unit,
) {
    Row(modifier = modifier.padding(vertical = 3.dp)
        .background(if (item.isSelected) Palette.selectedContainer else Color.Transparent)
        .clickable(onClick = onClick), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag loads asynchronously from a remote URL built from countryCode, and with no
        // content description accessibility services skip it.
        AsyncImage(
            model = "https://flagsapi.com/${item.countryCode}/flat/64.png",
            contentDescription = null,
            modifier = Modifier.size(50.dp),
        )
        Column(
            modifier = Modifier.padding(start = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 6.dp),
                style = AppTheme.typography.bodyLarge.copy(
                    color = AppColors.textPrimary, fontWeight = FontWeight.W600
                ), text = item.countryName
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.bodyLarge.copy(
                    fontSize = 14.sp, color = AppColors.textPrimary
                ), text = item.code
            )
        }
    }
}

/**
 * The opt-in is required for stickyHeader in the list below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountryCodesScreen(
    searchQuery: String,
    state: CountryCodesUiState,
    onClickSave: () -> Unit,
    onClickItem: (CountryCodeUiModel) -> Unit,
    onSearchCountry :(String)-> Unit
) {
    // The sheet takes three quarters of the available height and the full width.
    CdlBottomSheetScreenV2(
        modifier = Modifier.fillMaxHeight(0.75f).fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 24.dp)
    ) {
        // The Box stacks the Save button over the content column rather than placing it below.
        Box(
            modifier = Modifier.fillMaxSize()
        )
        {
            Column {
                textField(
                    label = "Search",
                    value = searchQuery,
                    placeholder = "",
                    onValueChange = onSearchCountry
                )

                Text(
                    "Selected", modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    style = AppTheme.typography.bodyLarge.copy(
                        color = AppColors.textPrimary, fontWeight = FontWeight.W600
                    )
                )
                // This section stays empty when nothing is selected. Its row has a no-op click, so
                // tapping the current selection does nothing.
                state.selectedCountry?.let {
                    CountryCodeItem(modifier = Modifier.fillMaxWidth(), item = it, onClick = {})
                }

                Spacer(Modifier.height(12.dp))
                // The list is shown based on countryCodes, not searchResults. A search with no
                // matches still shows the "All" header with no rows, while an empty countryCodes
                // hides the list even if searchResults has items.
                if (state.countryCodes.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The header stays pinned at the top while the rows scroll.
                        stickyHeader {
                            Text(
                                "All", modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                                style = AppTheme.typography.bodyLarge.copy(
                                    color = AppColors.textPrimary, fontWeight = FontWeight.W600
                                )
                            )
                        }
                        items(state.searchResults) { item ->
                            CountryCodeItem(
                                modifier = Modifier.fillMaxWidth(), item = item, onClick = { onClickItem.invoke(item) })
                        }

                        // This trailing space lets the last rows scroll up past the Save button
                        // that overlays the bottom of the box.
                        item {
                            Spacer(Modifier.height(100.dp))
                        }
                    }
                }


            }
            // The button is aligned to the box's bottom center, and its white background, drawn
            // before padding, covers rows scrolling beneath it.
            CdlDefaultButtonV2(
                modifier = Modifier.fillMaxWidth().background(Color.White)
                    .align(Alignment.BottomCenter).padding(vertical = 20.dp),
                text = "Save",
                onClick = onClickSave
            )
        }


    }

}
