package voucherui

import app.voucher2.VoucherTypeItem
import voucher.ui.BuyVoucherUiModel
import voucher.ui.VoucherMappersKt

/** A voucher on sale as the buy and gift lists show it (voucher.ui.VoucherMappersKt). */
fun VoucherTypeItem.toBuyVoucherUiModel(): BuyVoucherUiModel = VoucherMappersKt.toBuyVoucherUiModel(this)
