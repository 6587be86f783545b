/*
 * Loads the letter-of-authority template for the currently selected property once, when the
 * ViewModel is created, and exposes it as read-only UI state. The request block turns the loading
 * flag on, then looks up the selected property and fetches the template keyed by its propertyId.
 * On success the template's items are mapped into form fields along with its name and version. On
 * error the ApiError is stored instead. Both paths turn the loading flag off again.
 */
package com.zenneto.citynexus.live.feature.appointment.loa_form.readonly

import repository.PropertyRepository
import templatedata.TemplateRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import survey.toFormField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import m7.LoaFormState
import app.api2.ApiError

class LOAReadOnlyViewModel(
    private val propertyRepository: PropertyRepository,
    private val templateRepo: TemplateRepository,
) : BaseViewModel() {

    /**
     * This is the only mutable copy of the state. The UI observes it only through the read-only
     * uiState view.
     */
    private val _uiState = MutableStateFlow(LoaFormState())
    val uiState = _uiState.asStateFlow()

    init {
        // Because the load starts at construction, the screen never has to trigger it.
        getLOAFormData()
    }

    private fun getLOAFormData() {
        // The block gives up early with null when no property is selected or the property has no
        // id. onSuccess treats a null template as empty: no fields, name "" and version -1.
        launchRequest(
            block = {
                _uiState.update { it.copy(isLoadingFormData = true) }
                val propertyInfo = propertyRepository.getSelectedProperty() ?: return@launchRequest null
                val loaTemplateId = propertyInfo.propertyId ?: return@launchRequest null
                templateRepo.getLoaTemplate(loaTemplateId)
            },
            onError = ::updateErrorState,
            onSuccess = { template ->
                _uiState.update {
                    // Each item is converted with a change handler that ignores both of its
                    // arguments, so edits to these fields never reach the state.
                    it.copy(
                        formFields = template?.items?.map { item -> item.toFormField { _, _ -> } } ?: emptyList(),
                        templateName = template?.name ?: "",
                        templateVersion = template?.version ?: -1,
                        isLoadingFormData = false,
                    )
                }
            },
        )
    }

    /**
     * This clears the loading flag set in the request block and keeps any fields already loaded,
     * so the UI can show the error in place of a spinner.
     */
    private fun updateErrorState(error: ApiError) = _uiState.update {
        it.copy(
            isLoadingFormData = false,
            error = error,
        )
    }
}
