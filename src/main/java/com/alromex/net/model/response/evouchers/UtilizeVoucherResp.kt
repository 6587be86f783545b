package com.alromex.net.model.response.evouchers

/**
 * Holds only transRefId, without a c_2 key, unlike the other responses here.
 */
data class UtilizeVoucherResp(
    val transRefId: String
)
