/*
 * Request body for a customer care work form, serialized with Gson, where the class's property
 * names are mapped onto shorter JSON keys by the annotations.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

data class CustomerCarePlayWorkFormReq @JvmOverloads constructor(
    @SerializedName("attachments")
    val customerCareAttachmentRequests: List<CustomerCareAttachmentRequest>,
    @SerializedName("category")
    val category: String,
    @SerializedName("accountId")
    val crmUserId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("details")
    val details: String,
    @SerializedName("subCategory")
    val subCategory: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("origin")
    val origin: String = "Portal App",
)
