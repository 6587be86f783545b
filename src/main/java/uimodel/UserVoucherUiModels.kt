package uimodel

import app.voucher2.UserVoucherItem
import voucher.ui.UserVoucherUiModel
import voucher.ui.VoucherMappersKt

/** A voucher the user holds as the pay screens list it (voucher.ui.VoucherMappersKt). */
fun UserVoucherItem.toUserVoucherUiModel(): UserVoucherUiModel = VoucherMappersKt.toUserVoucherUiModel(this)
