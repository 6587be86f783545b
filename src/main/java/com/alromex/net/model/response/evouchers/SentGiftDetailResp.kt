/*
 * Holds the details of a sent gift as Gson parses them from JSON, with each property bound to its
 * SerializedName key.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

/**
 * Uses the same keys and types as ReceivedGiftDetailResp, and differs only in the order of its
 * properties. messageForRecipient and acceptanceDate are its only nullable properties.
 */
data class SentGiftDetailResp(
    @SerializedName("expiryDate") val expiryDate: String,
    @SerializedName("giftVoucherLists") val giftVoucherLists: List<UserVoucherItemResponse>,
    @SerializedName("recipientEmail") val recipientEmail: String,
    @SerializedName("recipientMobile") val recipientMobile: String,
    @SerializedName("recipientName") val recipientName: String,
    @SerializedName("status") val status: String,
    @SerializedName("messageForRecipient") val messageForRecipient: String?,
    @SerializedName("acceptanceDate") val acceptanceDate: String?,
)
