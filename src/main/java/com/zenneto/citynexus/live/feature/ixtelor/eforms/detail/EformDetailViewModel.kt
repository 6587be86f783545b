package com.zenneto.citynexus.live.feature.ixtelor.eforms.detail

import androidx.lifecycle.SavedStateHandle
import app.api2.ApiError
import com.alromex.net.model.request.property.property_template.PropertyTemplateFormDataReq
import com.alromex.net.model.request.property.property_template.PropertyTemplateReq
import com.zenneto.citynexus.property.model.template.TemplateType
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.PropertyRepository
import survey.toFormField
import templatedata.TemplateRepository

/**
 * The e-form the route names (a template of the selected unit's development): its fields as form items, the
 * answers as they are given, and the answers sent on Submit.
 */
class EformDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val templateRepository: TemplateRepository,
    private val propertyRepository: PropertyRepository,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    private val templateId: String = checkNotNull(savedStateHandle["templateId"])
    private val mutableState = MutableStateFlow(EformDetailUiState(templateId = templateId))
    val uiState: StateFlow<EformDetailUiState> = mutableState.asStateFlow()

    init {
        launchRequest(
            block = {
                templateRepository.getTemplate(TemplateType.EFORM, propertyRepository.getSelectedProperty()?.propertyId.orEmpty(), templateId)
            },
            dispatcher = dispatchers.io(),
            onError = ::updateError,
        ) { template ->
            mutableState.update {
                if (template == null) it.copy(isLoading = false)
                else it.copy(
                    title = template.name,
                    formItems = template.fields.map { field -> field.toFormField(::onValueChange) },
                    isLoading = false,
                    versionNo = template.versionNo,
                )
            }
        }
    }

    private fun onValueChange(fieldId: String, value: String) = mutableState.update {
        it.copy(formItems = it.formItems.map { item -> if (item.id == fieldId) item.withValue(value) else item })
    }

    fun onSubmit() {
        val state = mutableState.value
        val property = propertyRepository.getSelectedProperty() ?: return
        mutableState.update { it.copy(isLoading = true, error = null) }
        val request = PropertyTemplateReq(
            state.formItems.map { PropertyTemplateFormDataReq(it.id, it.value) },
            state.templateId, state.versionNo, property.propertyId, property.name,
        )
        launchRequest(
            block = { templateRepository.saveAnswers(request) },
            dispatcher = dispatchers.io(),
            onError = ::updateError,
        ) {
            mutableState.update { it.copy(isLoading = false, isSubmitted = true) }
        }
    }

    fun clearError() = mutableState.update { it.copy(error = null) }

    private fun updateError(error: ApiError) = mutableState.update { it.copy(isLoading = false, error = error) }
}
