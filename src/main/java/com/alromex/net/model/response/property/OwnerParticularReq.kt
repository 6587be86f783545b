package com.alromex.net.model.response.property

import ei.c_2

/**
 * All five fields are non-null Strings and must always be supplied.
 */
data class OwnerParticularReq(
    @c_2("email") val email: String,
    @c_2("mobile") val mobile: String,
    @c_2("propertyId") val propertyId: String,
    @c_2("requestIP") val requestIP: String,
    @c_2("unitId") val unitId: String
)
