package app.voucher2

/** The gifts the user sent, received and gave themselves. */
data class GiftHistoryResponse(
    val sentGifts: List<SentGiftVoucherDetail>,
    val receivedGifts: List<ReceivedGiftVoucherDetail>,
    val selfGiftedGifts: List<SentGiftVoucherDetail>,
)
