package voucher

import com.zenneto.citynexus.explore.detail.redemption.SuccessStatus

import app.happening.HappeningDetails

/**
 * Immutable state for the use-voucher screen. A fresh state starts with isLoading true, no error
 * or details, an empty otp and status NONE.
 */
data class UseVoucherUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val details: HappeningDetails? = null,
    val otp: String = "",
    val status: SuccessStatus = SuccessStatus.NONE,
)
