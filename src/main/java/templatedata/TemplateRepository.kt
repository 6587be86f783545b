package templatedata

import com.alromex.net.model.request.property.property_template.PropertyTemplateReq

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

    /** The template [templateId] of the kind [templateType] that the development [propertyId] publishes; null when it has none. */
    suspend fun getTemplate(templateType: TemplateType, propertyId: String, templateId: String): PropertyTemplateResponse?

    /** Sends the answers to a template's form. */
    suspend fun saveAnswers(request: PropertyTemplateReq)
}

/** A published template: its id and the name shown for it. */
data class TemplateSummary(
    val id: String,
    val title: String,
)
