/*
 * Groups gift history into received, self-gifted and sent detail lists, each paired with its own
 * total count field.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

/**
 * Self-gifted and sent entries share the SentGiftDetailResp shape, while received ones use
 * ReceivedGiftDetailResp; the totals are read from JSON, not computed from list sizes.
 */
data class GiftHistoryDataResp(
    @SerializedName("receivedGifts_Details") val receivedGiftsDetails: List<ReceivedGiftDetailResp>,
    @SerializedName("selfGiftedGifts_Details") val selfGiftedGiftsDetails: List<SentGiftDetailResp>,
    @SerializedName("sentGifts_Details") val sentGiftsDetails: List<SentGiftDetailResp>,
    @SerializedName("totalReceivedGifts") val totalReceivedGifts: Int,
    @SerializedName("totalSelfGiftedGifts") val totalSelfGiftedGifts: Int,
    @SerializedName("totalSentGifts") val totalSentGifts: Int
)
