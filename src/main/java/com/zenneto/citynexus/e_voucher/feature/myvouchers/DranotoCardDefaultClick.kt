/*
 * A voucher click handler that ignores its argument and does nothing.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import voucher.ui.UserVoucherUiModel

private object DranotoCardDefaultClick : (UserVoucherUiModel) -> Unit {
    override fun invoke(value: UserVoucherUiModel) = Unit
}
