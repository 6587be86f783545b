/*
 * Gson model of a returned customer care ticket, including its case number, status and
 * attachments.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

/**
 * Detail, read from the details key, is the only nullable field and defaults to null; propertyC
 * keeps the JSON key's exact spelling.
 */
data class CustomerCareTicketResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("caseNumber")
    val caseNumber: String,
    @SerializedName("attachments")
    val customerCareAttachments: List<CustomerCareAttachmentResp>,
    @SerializedName("category")
    val category: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("subCategory")
    val subCategory: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("details")
    val detail: String? = null,
    @SerializedName("propertyC")
    val propertyC: String,
)
