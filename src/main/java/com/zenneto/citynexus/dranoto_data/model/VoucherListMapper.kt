package com.zenneto.citynexus.dranoto_data.model

import app.voucher2.VoucherListResult
import app.voucher2.VoucherTypeItem
import com.alromex.net.model.response.evouchers.BuyableVoucherDataResponse

/** The vouchers on sale, as the buy and gift screens list them. */
fun BuyableVoucherDataResponse.toVoucherListResult(): VoucherListResult = VoucherListResult(
    items = items.map {
        VoucherTypeItem(
            typeCode = it.code,
            typeValue = it.typeValue.toDouble(),
            name = it.name,
            category = VoucherCategory.from(it.type)
        )
    },
    totalCount = totalCount
)
