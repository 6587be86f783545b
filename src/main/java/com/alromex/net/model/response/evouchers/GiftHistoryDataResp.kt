package com.alromex.net.model.response.evouchers

import ei.c_2

/**
 * Self-gifted and sent lists share SentGiftDetailResp; each total is its own field, not counted
 * from lists.
 */
data class GiftHistoryDataResp(
    @c_2("receivedGifts_Details") val receivedGiftsDetails: List<ReceivedGiftDetailResp>,
    @c_2("selfGiftedGifts_Details") val selfGiftedGiftsDetails: List<SentGiftDetailResp>,
    @c_2("sentGifts_Details") val sentGiftsDetails: List<SentGiftDetailResp>,
    @c_2("totalReceivedGifts") val totalReceivedGifts: Int,
    @c_2("totalSelfGiftedGifts") val totalSelfGiftedGifts: Int,
    @c_2("totalSentGifts") val totalSentGifts: Int
)
