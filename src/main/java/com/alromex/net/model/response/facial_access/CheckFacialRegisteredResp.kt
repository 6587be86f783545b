package com.alromex.net.model.response.facial_access

import ei.c_2

/**
 * Every field is nullable, so faceRegistered can be null, not just true/false.
 */
data class CheckFacialRegisteredResp(
    @c_2("faceRegistered")
    val faceRegistered: Boolean?,
    @c_2("message")
    val message: String?,
    @c_2("tenantCardUID")
    val tenantCardUID: String?
)
