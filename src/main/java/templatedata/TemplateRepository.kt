package templatedata

import com.zenneto.citynexus.property.model.template.TemplateType

/** The template forms (surveys, e-forms) a development publishes. */
interface TemplateRepository {
    suspend fun getTemplates(templateType: TemplateType, propertyId: String): List<TemplateSummary>
}

/** A published template: its id and the name shown for it. */
data class TemplateSummary(
    val id: String,
    val title: String,
)
