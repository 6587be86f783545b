package m7

import app.api2.ApiError
import com.zenneto.citynexus.design.template.FormTemplateItem

/** The letter of authorisation as the read-only view shows it: its template's name, version and fields. */
data class LoaFormState(
    val formFields: List<FormTemplateItem> = emptyList(),
    val templateName: String = "",
    val templateVersion: Int = -1,
    val isLoadingFormData: Boolean = false,
    val error: ApiError? = null,
) {
    val title: String
        get() = templateName

    val formItems: List<FormTemplateItem>
        get() = formFields

    val isLoading: Boolean
        get() = isLoadingFormData
}
