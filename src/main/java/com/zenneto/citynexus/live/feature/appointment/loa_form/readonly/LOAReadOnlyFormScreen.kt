/*
 * Shows a read-only LOA form. The view model's UI state is collected into a top-bar screen whose
 * title and form items come from that state. The form sits in a scrollable, padded box, and a
 * loading dialog follows the state's loading flag.
 */
package com.zenneto.citynexus.live.feature.appointment.loa_form.readonly

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zenneto.citynexus.design.template.TemplateForm
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2

import org.koin.androidx.compose.koinViewModel

@Preview
@Composable
fun LOAReadOnlyFormScreen(
    onBackClick: () -> Unit = {},
    model: LOAReadOnlyViewModel = koinViewModel<LOAReadOnlyViewModel>()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted triggers
    // a recomposition.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Template states initialized at screen level
    val imageBitMapState = remember { mutableStateOf<ImageBitmap?>(null) }
    // One state object is passed as country code, date and date range, so a write through any of
    // them shows in all three.
    val inputInitialState = remember { mutableStateOf("") }

    CDLTopBarScreenV2(
        title = uiState.title,
        onBack = onBackClick,
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Every callback passed here is empty, so e-sign, country code and date interactions
            // do nothing.
            TemplateForm(
                items = uiState.formItems,
                eSignResult = imageBitMapState,
                countryCode = inputInitialState,
                date = inputInitialState,
                dateRange = inputInitialState,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 104.dp),
                onNavigateESign = {},
                onCountryCodeClick = {},
                onClickDate = { _ -> },
                onClickDateRange = { _, _ -> },
            )
        }
        // Takes uiState.isLoading on each recomposition, so it tracks the view model's loading
        // flag.
        LoadingDialogV2(uiState.isLoading)
    }
}
