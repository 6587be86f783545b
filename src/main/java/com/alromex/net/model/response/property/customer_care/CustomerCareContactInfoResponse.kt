/*
 * Carries one customer care contact's number, email, id, name and title, each read from the JSON
 * key of the same name.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

data class CustomerCareContactInfoResponse(
    @SerializedName("contactNo")
    val contactNo: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String

)
