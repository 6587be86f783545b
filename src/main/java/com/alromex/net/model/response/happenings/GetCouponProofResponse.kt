/*
 * Wraps a code and message around a nullable Boolean data result.
 */
package com.alromex.net.model.response.happenings

data class GetCouponProofResponse(
    val code: Int?,
    val `data`: Boolean?,
    val message: String?
)
