package voucher

import app.voucher2.GiftHistoryResponse
import app.voucher2.ReceivedGiftVoucherDetail
import app.voucher2.SentGiftVoucherDetail
import com.alromex.net.model.response.evouchers.GiftHistoryDataResp
import com.alromex.net.model.response.evouchers.SentGiftDetailResp
import com.zenneto.citynexus.dranoto_data.model.toUserVoucherItem

/** The gift history as the history screen reads it. */
fun GiftHistoryDataResp.toGiftHistoryResponse(): GiftHistoryResponse = GiftHistoryResponse(
    sentGifts = sentGiftsDetails.map { it.toSentGiftVoucherDetail() },
    receivedGifts = receivedGiftsDetails.map {
        ReceivedGiftVoucherDetail(
            it.messageForRecipient, it.acceptanceDate, it.expiryDate, it.giftVoucherLists.map { item -> item.toUserVoucherItem() },
            it.recipientEmail, it.recipientMobile, it.recipientName, it.status
        )
    },
    selfGiftedGifts = selfGiftedGiftsDetails.map { it.toSentGiftVoucherDetail() },
)

private fun SentGiftDetailResp.toSentGiftVoucherDetail() = SentGiftVoucherDetail(
    messageForRecipient, acceptanceDate, expiryDate, giftVoucherLists.map { it.toUserVoucherItem() },
    recipientEmail, recipientMobile, recipientName, status
)
