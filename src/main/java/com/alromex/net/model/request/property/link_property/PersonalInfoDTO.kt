/*
 * Carries the requester's identity number, mobile number with a separate country code, and whether
 * they are an individual, serialized by Gson under matching keys.
 */
package com.alromex.net.model.request.property.link_property

import com.google.gson.annotations.SerializedName

data class PersonalInfoDTO(

    @SerializedName("isIndividual")
    val isIndividual: Boolean,

    @SerializedName("identificationNumber")
    val identificationNumber: String,

    @SerializedName("mobileNumber")
    val mobileNumber: String,

    @SerializedName("countryCode")
    val countryCode: String

)
