package app.voucher2

/** The answer to a gift: the code the recipient redeems it with. */
data class GiftVoucherData(
    val redemptionPin: String,
)
