/*
 * Renders a survey detail page in two forms. SurveyDetailScreen is stateless: it takes a
 * SurveyDetailUiState plus hoisted State values and callbacks, draws a header image and a
 * TemplateForm in a scrolling column, pins a Submit button over the bottom edge, and shows a
 * loading dialog driven by the state. SurveyDetailContent instead keeps its own rating, chip
 * selection and text in remembered Compose state, and it reports a submit-enabled flag through
 * onSubmit whenever the rating or the chip selection changes. The private helpers only draw what
 * they are given and pass user actions back up.
 */
package com.zenneto.citynexus.live.feature.survey.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zenneto.citynexus.design.component.CdlRatingBar
import com.zenneto.citynexus.design.component.carouselRequest
import com.zenneto.citynexus.design.template.TemplateForm
import com.zenneto.citynexus.design.v2.FilledButtonV2 as filledButtonV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.design.v2.CDLMultiLineTextFieldV2 as multiLineTextField
import theme.AppColors
import app.res3.DrawableIds
import survey.SurveyDetailUiState

/**
 * The signature image, country code, date and date range arrive as State objects that the form
 * reads during composition. The screen never writes them, so new values reach it only through the
 * caller's State objects, while the callbacks just forward the user's taps.
 */
@Composable
fun SurveyDetailScreen(
    state: SurveyDetailUiState,
    eSignResult: State<ImageBitmap?>,
    onNavigateESign: () -> Unit,
    countryCode: State<String?>,
    onCountryCodeClick: (String) -> Unit,
    date: State<String?>,
    onClickDate: (String?) -> Unit,
    dateRange: State<String?>,
    onClickDateRange: (String?, String?) -> Unit,
    onClickBack: () -> Unit,
    onSubmit: () -> Unit
) {
    CDLTopBarScreenV2(
        title = state.title,
        onBack = onClickBack
    ) {
        // The Box stacks the scrolling column and the button bar, and the bar is drawn second so
        // it sits on top of the column's lower edge.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                AsyncImage(
                    modifier = Modifier.fillMaxWidth(),
                    model = carouselRequest(
                        builder = ImageRequest.Builder(LocalContext.current),
                        placeholderRes = DrawableIds.placeholder_gallery3
                    ).build(),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null
                )
                // The 104.dp bottom padding leaves space under the last form item so it can scroll
                // past the overlaid bar, which uses 12 + 24 dp of padding plus the button's own
                // height.
                TemplateForm(
                    items = state.items(),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = 24.dp,
                            bottom = 104.dp
                        ),
                    eSignResult = eSignResult,
                    onNavigateESign = onNavigateESign,
                    countryCode = countryCode,
                    onCountryCodeClick = onCountryCodeClick,
                    date = date,
                    onClickDate = onClickDate,
                    dateRange = dateRange,
                    onClickDateRange = onClickDateRange
                )
            }
            // The white background stops scrolled content from showing through behind the button.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 12.dp,
                        bottom = 24.dp
                    )
            ) {
                // The Submit button's enabled state comes only from state.isValid(). A
                // press is forwarded unchanged to onSubmit.
                filledButtonV2(
                    text = "Submit",
                    enabled = state.isValid(),
                    onClick = onSubmit
                )
            }
        }

        // The dialog's visibility depends only on state.isLoading() and is independent of the form
        // and the button.
        LoadingDialogV2(visible = state.isLoading())
    }
}
/**
 * All answers live in state remembered by this composable, so they survive recomposition but are
 * lost when it leaves composition. onSubmit receives an enabled flag rather than triggering a
 * submission, and the flag is recomputed on rating changes and chip toggles but not on text edits.
 */
@Composable
fun SurveyDetailContent(
    title: String,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    onRatingChanged: (Int) -> Unit = {},
    onSubmit: (enabled: Boolean) -> Unit
) {
    // 0 means no rating yet, and in compact mode it also hides the chips and the text field.
    var rating by remember { mutableStateOf(0) }
    // This is a snapshot list, so adding or removing an option recomposes the chips that read it.
    val selectedOptions = remember { mutableStateListOf<String>() }
    var text by remember { mutableStateOf("") }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In compact mode the title is centred and uses titleMedium. Otherwise it is start-aligned
        // in 14sp body text.
        TitleText(
            modifier = Modifier.align(
                alignment = if (compact) {
                    Alignment.CenterHorizontally
                } else {
                    Alignment.Start
                }
            ),
            title = title,
            style = if (compact) {
                MaterialTheme.typography.titleMedium
            } else {
                MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            },
        )
        Spacer(modifier = Modifier.height(if (compact) 28.dp else 12.dp))
        // On a rating change the flag sent to onSubmit only checks whether any chip is selected,
        // not the rating. For example, a new rating of 3 with no chips selected sends false.
        CdlRatingBar(
            modifier = Modifier.align(
                alignment = if (compact) {
                    Alignment.CenterHorizontally
                } else {
                    Alignment.Start
                }
            ),
            rating = rating,
            onRatingChange = {
                rating = it
                onRatingChanged(it)
                onSubmit(!selectedOptions.isEmpty())
            }
        )
        // Non-compact layouts always show the follow-up questions, and compact ones show them only
        // once the rating is above 0.
        if (!compact || rating > 0) {
            Spacer(modifier = Modifier.height(32.dp))
            SurveyChipRow(
                title = "What do you like most about the whole experience?",
                options = listOf(
                    "Option 1",
                    "Option 2 can be long",
                    "Option 3",
                    "Option 4",
                    "Option 5"
                ),
                selected = selectedOptions,
                onSelect = { option ->
                    if (selectedOptions.contains(option)) {
                        // A second tap on a selected option removes it, so the list never holds
                        // duplicates. Afterwards onSubmit gets true only when rating > 0 and at
                        // least one option remains. For example, with rating 4, removing the last
                        // chip sends false.
                        selectedOptions.remove(option)
                    } else {
                        selectedOptions.add(option)
                    }
                    onSubmit(rating > 0 && !selectedOptions.isEmpty())
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The typed text is kept only here. It is not passed to onSubmit or onRatingChanged,
            // and editing it does not recompute the enabled flag.
            SurveyTextField(
                modifier = Modifier.fillMaxWidth(),
                title = "What can we do to improve your experience?",
                placeholder = "Tell us more",
                value = text
            ) { text = it }
        }
    }
}

/**
 * The default style is bodyMedium at W400, and the colour is textPrimary whatever style is passed
 * in.
 */
@Composable
private fun TitleText(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium.copy(
        fontWeight = FontWeight.W400
    )
) {
    Text(
        modifier = modifier,
        text = title,
        color = AppColors.textPrimary(),
        style = style
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SurveyChipRow(
    title: String,
    selected: List<String>,
    options: List<String>,
    onSelect: (String) -> Unit
) {
    // The title, spacer and row are emitted straight into the caller's layout, so they stack
    // inside the parent Column without a wrapper of their own.
    TitleText(title = title)
    Spacer(modifier = Modifier.height(16.dp))
    // The chips wrap onto new lines when a row runs out of width. Horizontal gaps come from
    // spacedBy(8.dp), and vertical gaps come from each chip's 8.dp bottom padding.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Selection is decided per option by membership in the selected list, so the chips always
        // mirror the caller's list.
        options.forEach { option ->
            SurveyChip(
                text = option,
                selected = selected.contains(option),
                onClick = { onSelect(option) }
            )
        }
    }
}

@Composable
private fun SurveyChip(text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Modifier order matters here. The first padding lies outside the pill, the background and the
    // optional border fill the area inside it, selectable makes the whole pill the touch target,
    // and the last padding spaces the text within the pill.
    Text(
        text = text,
        modifier = modifier
            .padding(bottom = 8.dp)
            .background(AppColors.chipBackground(), RoundedCornerShape(50))
            .then(
                if (selected) Modifier.border(1.5.dp, AppColors.textPrimary(), RoundedCornerShape(50)) else Modifier
            )
            .selectable(selected = selected, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = AppColors.textPrimary(),
        style = MaterialTheme.typography.bodySmall.copy(
            fontWeight = FontWeight.W400,
            letterSpacing = 0.sp
        )
    )
}

@Composable
private fun SurveyTextField(
    title: String,
    placeholder: String,
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit
) {
    // The title is used as the field's label, and maxLength = 100 is passed on to the field
    // component.
    multiLineTextField(
        value = value,
        label = title,
        onValueChange = onValueChange,
        maxLength = 100
    )
}
