package com.alromex.net.model.response.vistiors

/** A guest: e-mail, mobile, name, company, the pass (encrypted QR text) and a first-visit flag. */
data class VisitorGuestResp(
    val email: String,
    val mobileNo: String?,
    val name: String?,
    val company: String,
    val encrypted: String?,
    val isFirstTime: Boolean,
)
