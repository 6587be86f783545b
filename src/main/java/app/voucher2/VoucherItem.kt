package app.voucher2

/** A voucher a gift code or promo code gave the user. */
data class VoucherItem(
    val typeName: String,
    val value: Int,
    val issuanceId: String,
    val voucherId: String? = null,
    val refId: String? = null,
) {
    val id: String? get() = voucherId
}
