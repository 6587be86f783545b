package templatedata

import com.zenneto.citynexus.property.model.template.TemplateType
import model.AnnouncementNotification
import com.alromex.net.model.response.template.PropertyTemplateResponse

/** The template forms (surveys, e-forms) a development publishes, and its announcements. */
interface TemplateRepository {
    suspend fun getTemplates(templateType: TemplateType, propertyId: String): List<TemplateSummary>

    /** The announcement [id] (the template id an inbox message names). */
    suspend fun getNotification(id: String): AnnouncementNotification

    /** The letter of authorisation form of the development [propertyId] (its e-form of form type LOA); null when it has none. */
    suspend fun getLoaTemplate(propertyId: String): PropertyTemplateResponse?
}

/** A published template: its id and the name shown for it. */
data class TemplateSummary(
    val id: String,
    val title: String,
)
