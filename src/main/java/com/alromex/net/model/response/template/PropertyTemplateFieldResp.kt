/*
 * Gson model of one template field: its id, name, display props, whether it is required, and an
 * optional string value.
 */
package com.alromex.net.model.response.template

import com.google.gson.annotations.SerializedName

data class PropertyTemplateFieldResp(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("props") val props: PropertyTemplatePropsResp,
    @SerializedName("required") val required: Boolean,
    @SerializedName("value") val value: String?
) {
    /**
     * String constants naming each field input kind on the wire; the number kind is sent as
     * hep_tel, not a number-named string.
     */
    companion object {
        const val TYPE_SINGLE_SELECT = "hep_select"
        const val TYPE_MULTI_SELECT = "hep_multiselect"
        const val TYPE_TEXT = "hep_text"
        const val TYPE_LONG_TEXT = "hep_longtext"
        const val TYPE_DATE = "hep_date"
        const val TYPE_DATE_RANGE = "hep_daterange"
        const val TYPE_RATING = "hep_rating"
        const val TYPE_NUMBER = "hep_tel"
        const val TYPE_SIGNATURE = "hep_sign"
    }
}
