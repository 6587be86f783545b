package com.zenneto.citynexus.property.repository

import com.alromex.net.model.request.property.property_template.PropertyTemplateReq

import app.network.api.PropertyTemplateApi
import com.zenneto.citynexus.property.model.AnnouncementNotificationMapper
import com.zenneto.citynexus.property.model.template.TemplateType
import com.zenneto.citynexus.util.result.unwrap
import templatedata.TemplateRepository
import templatedata.TemplateSummary
import model.AnnouncementNotification
import com.alromex.net.model.response.template.PropertyTemplateResponse

/** The templates of a development over the template endpoints (PropertyTemplateApi). */
class TemplateRepositoryImpl(private val api: PropertyTemplateApi) : TemplateRepository {
    override suspend fun getTemplates(templateType: TemplateType, propertyId: String): List<TemplateSummary> =
        api.getPropertyTemplates(templateType.name, propertyId).unwrap().map { TemplateSummary(it.templateId, it.name) }

    override suspend fun getNotification(id: String): AnnouncementNotification =
        AnnouncementNotificationMapper.fromResponse(api.getAnnouncement(id).unwrap())

    override suspend fun getLoaTemplate(propertyId: String): PropertyTemplateResponse? =
        api.getPropertyTemplates(TemplateType.EFORM.name, propertyId).unwrap().firstOrNull { it.formType == "LOA" }

    override suspend fun getTemplate(templateType: TemplateType, propertyId: String, templateId: String): PropertyTemplateResponse? =
        api.getPropertyTemplates(templateType.name, propertyId).unwrap().firstOrNull { it.templateId == templateId }

    override suspend fun saveAnswers(request: PropertyTemplateReq) {
        api.savePropertyTemplateData(request)
    }
}
