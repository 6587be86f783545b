/*
 * Gson model of a filled template: field entries with optional values, tied to a template id and
 * version number.
 */
package com.alromex.net.model.response.template

import com.google.gson.annotations.SerializedName

data class PropertyTemplateDataResponse(
    @SerializedName("fieldData") val fieldData: List<PropertyTemplateFieldResp>?,
    @SerializedName("versionNo") val versionNo: Int,
    @SerializedName("templateId") val templateId: String
)
