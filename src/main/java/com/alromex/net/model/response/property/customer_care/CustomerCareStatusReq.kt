/*
 * Request body carrying one status string under the JSON key status.
 */
package com.alromex.net.model.response.property.customer_care

import com.google.gson.annotations.SerializedName

data class CustomerCareStatusReq(
    @SerializedName("status")
    val status: String,
)
