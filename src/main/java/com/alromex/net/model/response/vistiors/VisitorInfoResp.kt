package com.alromex.net.model.response.vistiors

/** A guest's invitation card: host, company, time ("yyyy-MM-dd'T'HH:mm:ss"), floor, address, pass. */
data class VisitorInfoResp(
    val userName: String?,
    val company: String?,
    val inviteDateTime: String?,
    val inviteFloor: String?,
    val address1: String?,
    val address2: String?,
    val encrypted: String?,
)
