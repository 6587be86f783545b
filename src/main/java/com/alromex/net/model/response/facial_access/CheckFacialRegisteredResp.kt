/*
 * Gson model reporting whether a face is registered, with a message and a tenant card UID; all
 * three fields are nullable.
 */
package com.alromex.net.model.response.facial_access

import com.google.gson.annotations.SerializedName

data class CheckFacialRegisteredResp(
    @SerializedName("faceRegistered")
    val faceRegistered: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("tenantCardUID")
    val tenantCardUID: String?
)
