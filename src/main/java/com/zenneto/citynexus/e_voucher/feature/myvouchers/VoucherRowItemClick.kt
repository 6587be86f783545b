/*
 * Singleton row-click handler that accepts a voucher model and ignores it, so invoking it has no
 * effect.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import voucher.ui.UserVoucherUiModel

internal object VoucherRowItemClick : ((UserVoucherUiModel) -> Unit) {

    override fun invoke(model: UserVoucherUiModel) {}
}
