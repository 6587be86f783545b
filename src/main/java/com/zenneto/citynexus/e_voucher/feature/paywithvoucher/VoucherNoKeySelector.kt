/*
 * Selects voucherNo as the string key of a voucher.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import voucher.ui.UserVoucherUiModel

val VoucherNoKeySelector: (UserVoucherUiModel) -> String = { it.voucherNo }
