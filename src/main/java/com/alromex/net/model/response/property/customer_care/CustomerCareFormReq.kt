/*
 * Request body for submitting a customer care form, serialized by Gson with attachments under the
 * attachments key.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null and has no default, so callers must supply all of them; an empty list is
 * written as an empty array.
 */
data class CustomerCareFormReq(
    @SerializedName("attachments")
    val customerCareAttachmentRequests: List<CustomerCareAttachmentRequest>,
    @SerializedName("category")
    val category: String,
    @SerializedName("crmUserId")
    val crmUserId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("propertyName")
    val propertyName: String,
    @SerializedName("subCategory")
    val subCategory: String,
    @SerializedName("subject")
    val subject: String
)
