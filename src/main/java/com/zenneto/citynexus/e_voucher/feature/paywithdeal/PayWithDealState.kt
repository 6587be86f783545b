package com.zenneto.citynexus.e_voucher.feature.paywithdeal

import app.api2.ApiError
import mapper.PaymentResultUiModel
import voucher.ui.UserVoucherUiModel

/**
 * The state of paying a merchant with deals (PayWithDealViewModel): the outlet from the merchant's
 * QR, the user's active deals and those ticked, a payment on its way, and its result or error.
 */
data class PayWithDealState(
    val mall: String = "",
    val outletCode: String = "",
    val outletName: String = "",
    val decoded: String = "",
    val dealVouchers: List<UserVoucherUiModel> = emptyList(),
    val selectedVouchers: List<UserVoucherUiModel> = emptyList(),
    val progress: Boolean = false,
    val isLoading: Boolean = true,
    val error: Pair<Boolean, ApiError>? = null,
    val paymentResult: PaymentResultUiModel? = null,
) {
    /** The deals by name, as the selection lists them. */
    val groupedVouchers: Map<String, List<UserVoucherUiModel>> get() = dealVouchers.groupBy { it.voucher.name }
}
