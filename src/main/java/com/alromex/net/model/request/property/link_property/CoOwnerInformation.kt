/*
 * Holds a co-owner's identity, mobile number and registration flag for Gson, with each JSON key
 * equal to its property name.
 */
package com.alromex.net.model.request.property.link_property

import com.google.gson.annotations.SerializedName

data class CoOwnerInformation(
    @SerializedName("allowCoOwnerRegistration")
    val allowCoOwnerRegistration: Boolean,

    @SerializedName("identificationNumber")
    val identificationNumber: String,

    @SerializedName("mobileNumber")
    val mobileNumber: String,

    @SerializedName("name")
    val name : String = ""

)
