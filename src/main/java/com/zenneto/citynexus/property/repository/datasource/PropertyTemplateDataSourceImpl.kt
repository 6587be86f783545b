/*
 * Remote data source for property templates and announcements: each fetch calls the API, unwraps
 * the result and converts it through a mapper, while submission maps a param into a request. The
 * two template fetches return an empty list when unwrap throws an error-response or empty-response
 * exception, so callers cannot tell a failure from having no items.
 */
package com.zenneto.citynexus.property.repository.datasource

import app.network.api.PropertyTemplateApi
import model.AnnouncementNotification
import com.zenneto.citynexus.property.model.AnnouncementNotificationMapper
import repository.PropertyTemplateDataSource
import com.zenneto.citynexus.util.result.EmptyResponseException
import com.zenneto.citynexus.util.result.ErrorResponseException
import com.zenneto.citynexus.util.result.unwrap
import property.template.form.PropertyTemplateItem
import property.template.form.PropertyTemplateItemMapper
import property.template.form.PropertyTemplateParam
import property.template.form.PropertyTemplateParamMapper

class PropertyTemplateDataSourceImpl(
    private val api: PropertyTemplateApi
) : PropertyTemplateDataSource {
    override suspend fun fetchPropertyTemplateData(
        propertyId: String,
        templateId: String
    ): List<PropertyTemplateItem> {
        return try {
            api.getPropertyTemplateData(propertyId, templateId).unwrap()
                .map {
                    PropertyTemplateItemMapper.fromDataResponse(it)
                }
        } catch (e: ErrorResponseException) {
            emptyList()
        } catch (e: EmptyResponseException) {
            emptyList()
        }
    }

    override suspend fun fetchPropertyTemplate(
        propertyId: String,
        templateId: String
    ): List<PropertyTemplateItem> {
        return try {
            // Same shape as fetchPropertyTemplateData, but it calls getPropertyTemplates and maps
            // each item with fromResponse instead of fromDataResponse.
            api.getPropertyTemplates(propertyId, templateId).unwrap()
                .map {
                    PropertyTemplateItemMapper.fromResponse(it)
                }
        } catch (e: ErrorResponseException) {
            emptyList()
        } catch (e: EmptyResponseException) {
            emptyList()
        }
    }

    override suspend fun fetchAnnouncementNotification(propertyId: String): AnnouncementNotification {
        // Unlike the template fetches, exceptions from unwrap propagate to the caller here.
        return api.getAnnouncement(propertyId).unwrap().let {
            AnnouncementNotificationMapper.fromResponse(it)
        }
    }

    override suspend fun submitAnnouncement(param: PropertyTemplateParam) {
        // The API result is neither unwrapped nor returned, so this only suspends until the
        // request completes.
        api.savePropertyTemplateData(PropertyTemplateParamMapper.toReq(param))
    }
}
