package com.zenneto.citynexus.e_voucher.feature.model

import app.drawable2.DrawableIds

/**
 * The kinds of e-voucher by face value (a deal or reward has none), with the art each is drawn
 * with: the banner of the buy list, its thumbnail, the card of the wallet and history, the icon of
 * the detail sheet.
 */
enum class VoucherType(
    val value: Double,
    val bannerRes: Int,
    val thumbnailRes: Int,
    val imageRes: Int,
    val iconRes: Int,
) {
    FIVE(5.0, DrawableIds.bg_voucher_five_large, DrawableIds.bg_voucher_small_5, DrawableIds.bg_voucher_5, DrawableIds.bg_voucher_five_medium),
    TEN(10.0, DrawableIds.bg_voucher_ten_large, DrawableIds.bg_voucher_small_10, DrawableIds.bg_voucher_10, DrawableIds.bg_voucher_ten_medium),
    FIFTY(50.0, DrawableIds.bg_voucher_fifty_large, DrawableIds.bg_voucher_small_50, DrawableIds.bg_voucher_50, DrawableIds.bg_voucher_fifty_medium),
    DEAL(0.0, DrawableIds.bg_deal_small, DrawableIds.bg_deal_small, DrawableIds.bg_deal_small, DrawableIds.ic_deal),
    REWARD(0.0, DrawableIds.bg_deal_small, DrawableIds.bg_deal_small, DrawableIds.bg_deal_small, DrawableIds.ic_deal),
    UNKNOWN(0.0, DrawableIds.bg_voucher_zero, DrawableIds.bg_voucher_zero, DrawableIds.bg_voucher_zero, DrawableIds.bg_voucher_zero);

    /** The face value, as the cards print it. */
    val amount: Double get() = value

    /** The face value, as lists sort by it. */
    val faceValue: Double get() = value
}
