/*
 * Turns a per-voucher content-type function into a lookup by list index.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import voucher.ui.UserVoucherUiModel

class ItemContentTypeMapperFirst(
    val contentTypeOf: (UserVoucherUiModel) -> Any?,
    val items: List<UserVoucherUiModel>
): (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // Indexes outside items throw.
        return contentTypeOf(items[p1])
    }
}
