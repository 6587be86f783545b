/*
 * Request body that opens a customer care ticket, with its subject and category given by IDs.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

/**
 * Callback defaults to true; because it comes first, Kotlin callers must use named arguments to
 * skip it.
 */
data class CustomerCareTicketRequest(
    @SerializedName("callback")
    val callback: Boolean = true,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("contactInfoId")
    val contactInfoId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("propertyId")
    val propertyId: String,
    @SerializedName("subjectId")
    val subjectId: String,
)
