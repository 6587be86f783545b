/*
 * Carries one form field's answer as a field id and its string value.
 */
package com.alromex.net.model.request.property.property_template

import com.google.gson.annotations.SerializedName

data class PropertyTemplateFormDataReq(
    @SerializedName("fieldId")
    val fieldId: String,
    @SerializedName("value")
    val value: String,
)
