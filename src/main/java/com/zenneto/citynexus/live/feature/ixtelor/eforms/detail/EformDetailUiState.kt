package com.zenneto.citynexus.live.feature.ixtelor.eforms.detail

import app.api2.ApiError
import com.zenneto.citynexus.design.template.FormTemplateItem
import survey.ItemMapper

/**
 * An e-form as its screen shows it: the template's name and fields (with the answers given so far), whether it is
 * loading or being sent, the last error, and whether it has been sent.
 */
data class EformDetailUiState(
    val title: String = "",
    val formItems: List<FormTemplateItem> = emptyList(),
    val isLoading: Boolean = true,
    val error: ApiError? = null,
    val templateId: String = "",
    val versionNo: Int = 0,
    val isSubmitted: Boolean = false,
) {
    /** Submit is offered once every required field is answered, and not while the form is being sent. */
    val isSubmitEnabled: Boolean
        get() = !isLoading && ItemMapper.validate(formItems)
}
