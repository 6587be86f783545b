/*
 * Maps a list position to content built from the voucher at that index; an index outside the list
 * throws.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import voucher.ui.UserVoucherUiModel

private class DranotoIndexedItem(
    private val content: (UserVoucherUiModel) -> Any,
    private val vouchers: List<UserVoucherUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = content(vouchers[index])
}
