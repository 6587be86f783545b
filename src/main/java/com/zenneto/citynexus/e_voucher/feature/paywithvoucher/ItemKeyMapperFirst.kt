/*
 * Maps a list index to the string key that keyOf gives for the voucher there.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import voucher.ui.UserVoucherUiModel

class ItemKeyMapperFirst(
    val keyOf: (UserVoucherUiModel) -> String,
    val items: List<UserVoucherUiModel>
): (Int) -> String {
    override fun invoke(it: Int): String {
        return keyOf(items[it])
    }
}
