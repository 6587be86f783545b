/*
 * Gson model of a template definition: its field list with form type, name, id, version number,
 * status, and a publish end date kept as a raw string.
 */
package com.alromex.net.model.response.template

import com.google.gson.annotations.SerializedName

data class PropertyTemplateResponse(
    @SerializedName("fields") val fields: List<PropertyTemplateFieldResp>,
    @SerializedName("formType") val formType: String,
    @SerializedName("name") val name: String,
    @SerializedName("templateId") val templateId: String,
    @SerializedName("versionNo") val versionNo: Int,
    @SerializedName("status") val status: String,
    @SerializedName("publishEndDate") val publishEndDate: String
)
