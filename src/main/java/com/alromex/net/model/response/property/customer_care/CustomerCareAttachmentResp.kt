/*
 * Attachment as Gson reads it from a response, with the attachmentId key mapped to attachID.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

/**
 * Unlike the request form, the ids are non-null types here, yet Gson can still leave them null
 * when keys are missing.
 */
data class CustomerCareAttachmentResp(
    @SerializedName("body")
    val body: String,

    @SerializedName("contentType")
    val contentType: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("attachmentId")
    val attachID: String,

    @SerializedName("parentId")
    val parentId: String,
)
