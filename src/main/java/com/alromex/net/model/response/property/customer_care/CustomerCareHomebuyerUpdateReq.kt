/*
 * Request body carrying attachments, a user id, a description and a subject.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

data class CustomerCareHomebuyerUpdateReq(
    @SerializedName("attachments")
    val customerCareAttachmentRequests: List<CustomerCareAttachmentRequest>,

    @SerializedName(value = "crmUserId", alternate = ["accountId"])
    val crmUserId: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("subject")
    val subject: String
)
