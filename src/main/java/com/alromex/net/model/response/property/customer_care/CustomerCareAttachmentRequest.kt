/*
 * Describes one attachment in customer care requests; Gson writes each field under the JSON key
 * named in its annotation.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

data class CustomerCareAttachmentRequest @JvmOverloads constructor(
    @SerializedName("body")
    val body: String,

    @SerializedName("contentType")
    val contentType: String? = null,

    @SerializedName("name")
    val name: String,

    @SerializedName("attachmentId")
    val attachmentId: String? = null,

    @SerializedName("parentId")
    val parentId: String? = null,
)
