/*
 * Gson model of a field's display settings: a label, plus an optional option list, total and type
 * string.
 */
package com.alromex.net.model.response.template

import com.google.gson.annotations.SerializedName

data class PropertyTemplatePropsResp(
    @SerializedName("label") val label: String,
    @SerializedName("options") val options: List<String>?,
    @SerializedName("total") val total: Int?,
    @SerializedName("type") val type: String?
)
