package com.alromex.net.model.response.evouchers

import ei.c_2

/**
 * totalCount is its own field and is not computed from items.size.
 */
data class BuyableVoucherDataResponse(
    @c_2("items") val items: List<BuyableVoucherItemResponse>,
    @c_2("totalCount") val totalCount: Int
)
