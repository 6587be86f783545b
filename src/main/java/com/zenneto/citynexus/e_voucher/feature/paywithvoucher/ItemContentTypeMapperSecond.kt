/*
 * Maps a list index to contentTypeOf applied to the voucher at that index.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import voucher.ui.UserVoucherUiModel

class ItemContentTypeMapperSecond(
    val contentTypeOf: (UserVoucherUiModel) -> Any?,
    val items: List<UserVoucherUiModel>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        return contentTypeOf(items[it])
    }
}
