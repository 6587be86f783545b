/*
 * Shows a bottom sheet for picking one option from a searchable list, driven by the UI state of
 * AddWorkProfileViewModel. The public entry collects that state and passes it, with references to
 * view-model methods, to a stateless composable. That composable shows one of three bodies: a
 * spinner while options load, an error panel whose retry calls fetchOptions, or a search box with
 * a filtered list and a Save button. Tapping a row only reports the option upward; the highlight
 * comes back through the state's selectedOption, matched by id. Save calls the view model's save
 * and then the dismiss callback, in that order.
 */
package com.zenneto.citynexus.work.feature.addworkprofile

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField

import app.res3.DrawableIds
import theme.AppColors
import theme.AppTypography
import theme.ColorTokens
import feature.workonboard.OptionUiModel

@Composable
fun AddWorkDropdownBottomSheet(
    viewModel: AddWorkProfileViewModel,
    onDismiss: () -> Unit = {}
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new state it receives recomposes the sheet.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Method references keep the stateless composable independent of the view model, so the
    // preview can run it with only its default arguments.
    DropdownBottomSheetStateless(
        uiState = uiState,
        onDismiss = onDismiss,
        onChangeQuery = viewModel::onChangeQuery,
        onSelectOption = viewModel::onSelectOption,
        onFetchOptions = viewModel::fetchOptions,
        onSaveSelected = viewModel::onSaveSelected,
    )
}

/**
 * With defaults of AddWorkProfileUiState.empty and no-op callbacks, this also serves as the
 * preview. The body box has a fixed height of 460 dp, so switching between the loading, error and
 * data bodies keeps the sheet the same size.
 */
@Composable
@Preview
private fun DropdownBottomSheetStateless(
    uiState: AddWorkProfileUiState = AddWorkProfileUiState.empty,
    onDismiss: () -> Unit = {},
    onChangeQuery: (String) -> Unit = {},
    onSelectOption: (OptionUiModel) -> Unit = {},
    onFetchOptions: () -> Unit = {},
    onSaveSelected: () -> Unit = {}
) = CdlBottomSheetScreenV2(
    content = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = sheetPadding)
                .height(460.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Order matters: loading is tested first, so an error still in the state stays hidden
            // while a fetch runs, and the data body appears only when neither flag applies.
            when {
                uiState.optionLoading -> Loading()
                uiState.optionError != null ->
                    Error(uiState.optionError.message, onFetchOptions)

                else -> {
                    // The Save lambda runs onSaveSelected before onDismiss, so the view model gets
                    // the save request before the sheet is asked to close.
                    DataContent(
                        searchQuery = uiState.searchQuery,
                        noResult = uiState.noResult,
                        selectedOption = uiState.selectedOption,
                        filterList = uiState.filterList,
                        onChangeQuery = onChangeQuery,
                        onSelectOption = onSelectOption,
                        onSaveSelected = {
                            onSaveSelected(); onDismiss()
                        }
                    )
                }
            }
        }
    }
)


@Composable
private fun BoxScope.Loading() {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Each cycle turns the image from 0 to 360 degrees over 1000 ms, slowing toward the end, and
    // then starts again from 0.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                1000, 0,
                easing = LinearOutSlowInEasing
            )
        ),
        label = ""
    )
    // Rotation is applied after the size is set, so the 32 dp image spins around its own centre
    // inside the box.
    Image(
        modifier = Modifier
            .size(32.dp)
            .rotate(rotation)
            .align(Alignment.Center),
        painter = painterResource(DrawableIds.loading),
        contentDescription = "",
        contentScale = ContentScale.Crop
    )
}

/**
 * Centred in the sheet body. The Try again button only calls onRetry, which is fetchOptions here,
 * and this panel stays on screen until the state stops reporting an error.
 */
@Composable
private fun BoxScope.Error(message: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier = Modifier
                .size(54.dp)
                .background(color = AppColors.surface, shape = CircleShape)
                .padding(8.dp),
            tint = Color.White,
            painter = painterResource(DrawableIds.ic_close_hep), contentDescription = "success"
        )
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = "Error!",
            color = AppColors.error,
            style = AppTypography.typography.titleMedium
        )
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = message,
            color = AppColors.error,
            style = AppTypography.typography.labelMedium,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        CdlDefaultButtonV2(
            text = "Try again",
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
            enabled = true,
            onClick = onRetry
        )
    }

}

/**
 * The search box always stays visible. Below it, the noResult flag from the state selects either a
 * message or the list with its Save button, so the Save button is hidden whenever no results are
 * shown.
 */
@Composable
private fun DataContent(
    searchQuery: String,
    noResult: Boolean,
    selectedOption: OptionUiModel?,
    filterList: List<OptionUiModel>,
    onChangeQuery: (String) -> Unit,
    onSelectOption: (OptionUiModel) -> Unit,
    onSaveSelected: () -> Unit
) {
    Column {
        SearchBox(searchQuery, onChangeQuery)
        Spacer(Modifier.height(24.dp))
        val modifier = Modifier.fillMaxWidth()
        if (noResult) Text(
            modifier = modifier,
            text = "No Result Found",
            style = AppTypography.typography.labelMedium.copy(
                color = ColorTokens.textPrimary,
                fontSize = 16.sp,
                lineHeight = 18.75.sp
            )
        ) else {
            // weight(1f) makes the list take only the height the 460 dp box has left, which keeps
            // the Save button below it in view. Without it, a long list could push the button out
            // of the sheet.
            LazyColumn(
                modifier = modifier.weight(1f),
                contentPadding = PaddingValues(bottom = 8.dp)
            ) {
                // Rows are matched by id, so a selectedOption that is a different object with the
                // same id is still highlighted. A null selection highlights no row.
                items(filterList) { data ->
                    SelectionItem(
                        selected = data.id == selectedOption?.id,
                        text = data.name,
                        onClick = { onSelectOption(data) },
                    )
                }
            }
            // Shown whenever the list is shown, whatever the selection is. A tap runs the
            // save-then-dismiss lambda built by the caller.
            CdlOutlineButtonV2(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                text = "Save",
                containerColor = Color.Transparent,
                onClick = onSaveSelected
            )

        }

    }
}

/**
 * The opt-in is needed because WindowInsets.isImeVisible belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SearchBox(searchQuery: String, onChangeQuery: (String) -> Unit) {
    val focusManager = LocalFocusManager.current
    // The field shows searchQuery from the state and sends every edit to onChangeQuery. The Done
    // action clears focus, which hides the keyboard.
    textField(
        label = "",
        value = searchQuery,
        placeholder = "Search",
        leadingIcon = DrawableIds.ic_magnifying_glass,
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        onValueChange = onChangeQuery,
    )
    // The effect is keyed on this flag, so it restarts each time the keyboard shows or hides. This
    // also covers the case where the keyboard is closed without pressing Done, for example with
    // the back key.
    val isImeVisible = WindowInsets.isImeVisible
    // Drop focus from the field once the keyboard has been hidden.
    LaunchedEffect(isImeVisible) {
        if (!isImeVisible) {
            focusManager.clearFocus()
        }
    }
}

/**
 * The whole row is the tap target. Clip comes before background and clickable, so the highlight
 * and ripple follow the rounded corners. Padding comes after clickable, so the padded area also
 * responds to taps.
 */
@Composable
private fun SelectionItem(
    selected: Boolean,
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(color = if (selected) AppColors.selected else Color.White)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onClick set to null the radio button takes no clicks of its own, and every tap
        // reaches the row's clickable instead. It uses the same colour whether selected or not, so
        // the row background is what shows the selection.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = ColorTokens.textPrimary,
                unselectedColor = ColorTokens.textPrimary
            ),
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = text,
            style = AppTypography.typography.labelMedium.copy(
                color = ColorTokens.textPrimary,
                fontSize = 16.sp,
                lineHeight = 18.75.sp,
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Horizontal inset for every body of the sheet.
 */
private val sheetPadding = 20.dp
