/*
 * Binds one voucher to a card-click callback, so invoking it with no arguments reports that
 * voucher.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import voucher.ui.UserVoucherUiModel

private class DranotoCardClickAction(
    private val onCardClick: (UserVoucherUiModel) -> Unit,
    private val voucher: UserVoucherUiModel,
) : () -> Unit {
    override fun invoke() = onCardClick(voucher)
}
