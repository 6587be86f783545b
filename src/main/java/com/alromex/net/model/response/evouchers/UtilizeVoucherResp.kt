package com.alromex.net.model.response.evouchers

/**
 * Holds only transRefId, without a @SerializedName key, unlike the other responses here.
 */
data class UtilizeVoucherResp(
    val transRefId: String
)
