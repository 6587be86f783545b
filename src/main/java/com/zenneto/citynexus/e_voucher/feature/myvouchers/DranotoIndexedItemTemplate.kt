/*
 * Maps an index to content like an indexed item, but vouchers and content are assigned after
 * construction; invoking before both are set throws NullPointerException.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import voucher.ui.UserVoucherUiModel

private class DranotoIndexedItemTemplate protected constructor() : (Int) -> Any {
    var vouchers: List<UserVoucherUiModel>? = null
    var content: ((UserVoucherUiModel) -> Any)? = null

    override fun invoke(index: Int): Any =
        content!!.invoke(vouchers!![index])
}
