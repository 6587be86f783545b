package uistate

/** The e-voucher payment screen's state, as the screen names it. */
typealias EVoucherPaymentUiState = evoucherpayment.PayWithDealState
