/*
 * Request body for updating a ticket that sends attachments, account ID, description, details and
 * subject.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

/**
 * Unlike the work form request, it carries no category, subCategory or origin.
 */
data class CustomerCareUpdateReq(
    @SerializedName("attachments")
    val customerCareAttachmentRequests: List<CustomerCareAttachmentRequest>,
    @SerializedName("accountId")
    val crmUserId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("details")
    val details: String,
    @SerializedName("subject")
    val subject: String,
)
