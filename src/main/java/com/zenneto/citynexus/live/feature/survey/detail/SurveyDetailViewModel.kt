package com.zenneto.citynexus.live.feature.survey.detail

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
import survey.SurveyDetailUiState
import survey.toFormField
import templatedata.TemplateRepository

/**
 * A survey or e-form ([templateType]) of the selected unit's development (the template the route names): its
 * questions as form items, the answers as they are given, and the answers sent on Submit.
 */
class SurveyDetailViewModel(
    private val templateType: TemplateType,
    savedStateHandle: SavedStateHandle,
    private val templateRepository: TemplateRepository,
    private val propertyRepository: PropertyRepository,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    private val templateId: String = checkNotNull(savedStateHandle["templateId"])
    private val mutableState = MutableStateFlow(SurveyDetailUiState())
    val uiState: StateFlow<SurveyDetailUiState> = mutableState.asStateFlow()

    init {
        launchRequest(
            block = { templateRepository.getTemplate(templateType, selectedPropertyId(), templateId) },
            dispatcher = dispatchers.io(),
            onError = ::updateError,
        ) { template ->
            mutableState.update {
                if (template == null) it.copy(it.title, it.items, null, false, templateId, it.versionNo, false)
                else it.copy(template.name, template.fields.map { field -> field.toFormField(::onValueChange) }, null, false,
                    template.templateId, template.versionNo, false)
            }
        }
    }

    private fun onValueChange(fieldId: String, value: String) = mutableState.update {
        it.copy(it.title, it.items.map { item -> if (item.id == fieldId) item.withValue(value) else item }, it.error,
            it.isLoading, it.templateId, it.versionNo, it.selected())
    }

    fun onSubmit() {
        val state = mutableState.value
        val property = propertyRepository.getSelectedProperty() ?: return
        mutableState.update { it.copy(it.title, it.items, null, true, it.templateId, it.versionNo, false) }
        val request = PropertyTemplateReq(
            state.items().map { PropertyTemplateFormDataReq(it.id, it.value) },
            state.templateId, state.versionNo, property.propertyId, property.name,
        )
        launchRequest(
            block = { templateRepository.saveAnswers(request) },
            dispatcher = dispatchers.io(),
            onError = ::updateError,
        ) {
            mutableState.update { it.copy(it.title, it.items, null, false, it.templateId, it.versionNo, true) }
        }
    }

    fun clearError() = mutableState.update {
        it.copy(it.title, it.items, null, it.isLoading, it.templateId, it.versionNo, it.selected())
    }

    private fun updateError(error: ApiError) = mutableState.update {
        it.copy(it.title, it.items, error, false, it.templateId, it.versionNo, it.selected())
    }

    private fun selectedPropertyId(): String = propertyRepository.getSelectedProperty()?.propertyId.orEmpty()
}
