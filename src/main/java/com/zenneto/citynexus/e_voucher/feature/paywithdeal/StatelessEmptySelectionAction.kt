/*
 * A selection callback taking a flag and a voucher; it ignores both and does nothing.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

import voucher.ui.UserVoucherUiModel

private object StatelessEmptySelectionAction : (Boolean, UserVoucherUiModel) -> Unit {
    override fun invoke(
        selected: Boolean,
        voucher: UserVoucherUiModel,
    ) = Unit
}
