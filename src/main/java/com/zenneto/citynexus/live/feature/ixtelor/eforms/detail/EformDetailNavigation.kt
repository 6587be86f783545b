package com.zenneto.citynexus.live.feature.ixtelor.eforms.detail

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.theme.ToastState
import com.zenneto.citynexus.libs.countrycode.navigateToCountryCode
import com.zenneto.citynexus.libs.datePicker.navigateToDatePicker
import com.zenneto.citynexus.libs.datePicker.navigateWithDateRange
import com.zenneto.citynexus.live.feature.appointment.loa_form.ESignatureVM
import com.zenneto.citynexus.live.feature.survey.detail.SurveyDetailViewModel
import com.zenneto.citynexus.property.model.template.TemplateType
import documentgraph.IxteLorGraph
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

/** Opens the e-form [templateId] (with the e-signature it may ask for, in the document library's e-form graph). */
fun NavHostController.navigateToEformDetail(templateId: String) {
    navigate(IxteLorGraph.startDestination.replace("{templateId}", templateId))
}

/**
 * Adds the e-form detail screen to the e-form graph: the form of the template the route names, the pickers it opens,
 * and the signature signed on the e-sign screen (onESignClick), whose view model the graph's entry holds.
 */
fun addEformDetailScreens(
    navDestinationBuilder: NavGraphBuilder,
    navController: NavHostController,
    onESignClick: () -> Unit,
) {
    navDestinationBuilder.composable(IxteLorGraph.startDestination) {
        val viewModel = koinViewModel<SurveyDetailViewModel>(qualifier = named(TemplateType.EFORM))
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val graphEntry = remember(it) { navController.getBackStackEntry(IxteLorGraph.route) }
        val eSignResult = koinViewModel<ESignatureVM>(viewModelStoreOwner = graphEntry).state.collectAsStateWithLifecycle()
        // The pickers write their results into this entry's savedStateHandle under these keys.
        val countryCode = it.savedStateHandle.getStateFlow<String?>("code", null).collectAsState()
        val date = it.savedStateHandle.getStateFlow<String?>("selected_date", null).collectAsState()
        val dateRange = it.savedStateHandle.getStateFlow<String?>("selected_date_range", null).collectAsState()

        EformDetailScreen(
            state = state,
            eSignResult = eSignResult,
            onNavigateESign = onESignClick,
            countryCode = countryCode,
            onCountryCodeClick = { code -> navController.navigateToCountryCode(code.orEmpty()) },
            date = date,
            onClickDate = { selected -> it.savedStateHandle["selected_date"] = null; navController.navigateToDatePicker(selected) },
            dateRange = dateRange,
            onClickDateRange = { start, end -> it.savedStateHandle["selected_date_range"] = null; navController.navigateWithDateRange(start, end) },
            onClickBack = { navController.navigateUp() },
            onSubmit = viewModel::onSubmit,
        )

        val toast = LocalToastOverlay.current
        LaunchedEffect(state.error) {
            state.error?.let { error ->
                toast.value = ToastState.error(error.message)
                viewModel.clearError()
            }
        }
        if (state.selected()) {
            LaunchedEffect(Unit) { navController.navigateUp() }
        }
    }
}
