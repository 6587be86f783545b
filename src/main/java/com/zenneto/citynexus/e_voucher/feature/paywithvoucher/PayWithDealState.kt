package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import app.api2.ApiError
import mapper.PaymentResultUiModel
import voucher.ui.UserVoucherUiModel

/**
 * The state of paying a merchant with e-vouchers (PayWithDranoToViewModel): the outlet from the
 * merchant's QR, the user's active vouchers and those picked, the amount typed (or picked), and
 * the payment's result or error.
 */
data class PayWithDealState(
    val name: String = "",
    val mall: String = "",
    val outletCode: String = "",
    val vouchers: List<UserVoucherUiModel> = emptyList(),
    val selectedVouchers: List<UserVoucherUiModel> = emptyList(),
    val totalPrice: Double = 0.0,
    val displayAmount: Float = 0f,
    val amount: String = "",
    val isCombinePressed: Boolean = false,
    val isLoading: Boolean = true,
    val isError: Pair<Boolean, ApiError>? = null,
    val paymentResult: PaymentResultUiModel? = null,
) {
    val outletName: String get() = name

    /** The merchant's QR the payment is for ("mall|outletCode|outletName"). */
    val orderId: String get() = listOf(mall, outletCode, name).joinToString("|")

    /** The vouchers by name, as the list shows them. */
    val groupedVouchers: Map<String, List<UserVoucherUiModel>> get() = vouchers.groupBy { it.voucher.name }
}
