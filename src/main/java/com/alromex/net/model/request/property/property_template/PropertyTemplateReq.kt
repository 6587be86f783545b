/*
 * Bundles filled-in form field values with the template id, version number and target property;
 * the list serializes under the JSON key formData.
 */
package com.alromex.net.model.request.property.property_template

import com.google.gson.annotations.SerializedName

data class PropertyTemplateReq(
    @SerializedName("formData")
    val propertyTemplateFormDatumReqs: List<PropertyTemplateFormDataReq>,
    @SerializedName("templateId")
    val templateId: String,
    @SerializedName("versionNo")
    val versionNo: Int,
    @SerializedName("propertyId")
    val propertyId: String,
    @SerializedName("propertyName")
    val propertyName: String,
)
