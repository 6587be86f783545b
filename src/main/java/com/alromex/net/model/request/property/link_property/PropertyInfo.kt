/*
 * Identifies the target property and its unit as three strings that Gson serializes under keys
 * matching their property names.
 */
package com.alromex.net.model.request.property.link_property

import com.google.gson.annotations.SerializedName

data class PropertyInfo(

    @SerializedName("propertyName")
    val propertyName: String,

    @SerializedName("propertyId")
    val propertyId: String,

    @SerializedName("unitNo")
    val unitNo: String

)
