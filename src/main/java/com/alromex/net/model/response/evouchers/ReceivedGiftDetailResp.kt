/*
 * Holds the details of a received gift as Gson parses them from JSON, with each property bound to
 * the key in its SerializedName annotation.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

/**
 * Only messageForRecipient and acceptanceDate are nullable, so callers must handle their absence,
 * while the other six properties are typed non-null.
 */
data class ReceivedGiftDetailResp(
    @SerializedName("expiryDate") val expiryDate: String,
    @SerializedName("giftVoucherLists") val giftVoucherLists: List<UserVoucherItemResponse>,
    @SerializedName("recipientEmail") val recipientEmail: String,
    @SerializedName("recipientMobile") val recipientMobile: String,
    @SerializedName("recipientName") val recipientName: String,
    @SerializedName("messageForRecipient") val messageForRecipient: String?,
    @SerializedName("acceptanceDate") val acceptanceDate: String?,
    @SerializedName("status") val status: String,
)
