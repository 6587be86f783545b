/*
 * Holds construction progress as strings; each field is read from an underscore key such as as_Of,
 * or from its camelCase alternate.
 */
package com.alromex.net.model.response.property

import com.google.gson.annotations.SerializedName

data class ConstructionProgressResponse(
    @SerializedName(value = "as_Of", alternate = ["asOf"]) val asOf: String?,
    @SerializedName(value = "estimated_Date", alternate = ["estimatedDate"]) val estimatedDate: String?,
    @SerializedName(value = "estimated_Overall", alternate = ["estimatedOverall"]) val estimatedOverall: String?
)
