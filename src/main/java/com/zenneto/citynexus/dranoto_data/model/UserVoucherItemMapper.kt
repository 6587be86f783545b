@file:JvmName("UserVoucherItemMapper")

package com.zenneto.citynexus.dranoto_data.model

import app.voucher2.UserVoucherItem
import com.alromex.net.model.response.evouchers.UserVoucherItemResponse

/** One voucher of the backend's answer as the app keeps it; absent texts become empty. */
fun UserVoucherItemResponse.toUserVoucherItem(): UserVoucherItem = UserVoucherItem(
    typeValue,
    validFrom,
    validTo,
    voucherIssuedOn,
    voucherUsedOn,
    voucherNo,
    voucherTypeCode,
    voucherTypeName,
    redeemedOutletName.orEmpty(),
    redeemedOutletCode,
    transactionId.orEmpty(),
    paymentMethod.orEmpty(),
    VoucherCategory.from(type),
    isTenantVoucher,
    imageUrl.orEmpty(),
    outletCodes.orEmpty()
)
