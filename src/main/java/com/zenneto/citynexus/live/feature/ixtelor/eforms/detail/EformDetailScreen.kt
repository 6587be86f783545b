/*
 * Renders a form detail screen: a top bar with the state's title and back action, a scrolling
 * TemplateForm built from the state's items, a Submit button pinned over the bottom of the form,
 * and a loading dialog. The e-signature image, country code, date and date range come in as State
 * holders and are passed straight to TemplateForm. Every click is forwarded to a caller lambda, so
 * the only state this screen keeps is the form's scroll position.
 */
package com.zenneto.citynexus.live.feature.ixtelor.eforms.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import com.zenneto.citynexus.design.template.TemplateForm
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.FilledButtonV2 as filledButtonV2
import survey.SurveyDetailUiState

@Composable
fun EformDetailScreen(
    state: SurveyDetailUiState,
    eSignResult: State<ImageBitmap?>,
    onNavigateESign: () -> Unit,
    countryCode: State<String?>,
    onCountryCodeClick: (String?)-> Unit,
    date: State<String?>,
    onClickDate: (String?) -> Unit,
    dateRange: State<String?>,
    onClickDateRange: (String?, String?) -> Unit,
    onClickBack: () -> Unit,
    onSubmit: () -> Unit
) {
    // The bar's back action goes straight to onClickBack, and the loading dialog sits inside this
    // content block as well.
    CDLTopBarScreenV2(
        title = state.title,
        onBack = onClickBack
    ) {
        // In this Box, children are stacked in order, so the submit bar declared after the form is
        // drawn on top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            // The 104dp bottom padding is inside the scroll area, so the last fields can scroll up
            // above the submit bar that overlays the bottom of the form.
            TemplateForm(
                items = state.items(),
                eSignResult = eSignResult,
                countryCode = countryCode,
                date = date,
                dateRange = dateRange,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = 20.dp,
                        top = 24.dp,
                        end = 20.dp,
                        bottom = 104.dp
                    ),
                onNavigateESign = onNavigateESign,
                onCountryCodeClick = onCountryCodeClick,
                onClickDate = onClickDate,
                onClickDateRange = onClickDateRange
            )
            // Submit bar pinned to the bottom of the form
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        start = 20.dp,
                        top = 12.dp,
                        end = 20.dp,
                        bottom = 24.dp
                    )
            ) {
                // tween(50, 100) means a 50 ms animation after a 100 ms delay. With an empty item
                // list the button is not shown, but the white bar behind it still is.
                androidx.compose.animation.AnimatedVisibility(
                    visible = state.items().isNotEmpty(),
                    enter = fadeIn(animationSpec = tween(50, 100)) + expandIn(
                        animationSpec = tween(
                            50,
                            100
                        )
                    )
                ) {
                    // Taps reach onSubmit only while state.isValid() returns true.
                    filledButtonV2(
                        "Submit",
                        enabled = state.isValid(),
                        onClick = onSubmit
                    )
                }
            }
        }
        // This is declared after the Box, so the dialog is placed over both the form and the
        // submit bar.
        LoadingDialogV2(visible = state.isLoading)
    }
}
