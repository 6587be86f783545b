package com.zenneto.citynexus.e_voucher.feature.gift.recipient

import app.drawable2.DrawableIds

/** The card art of a gift design by its number (the number ends the art's name); the plain card for any other. */
fun designBackgroundRes(design: Int): Int = when (design) {
    1 -> DrawableIds.bg_gift_card_hbd_1
    2 -> DrawableIds.bg_gift_card_foru_2
    3 -> DrawableIds.bg_gift_card_thanku_3
    4 -> DrawableIds.bg_gift_card_vday_4
    5 -> DrawableIds.bg_gift_card_motherday_5
    6 -> DrawableIds.bg_gift_card_fatherday_6
    7 -> DrawableIds.bg_gift_card_holiday_7
    8 -> DrawableIds.bg_gift_card_xmas_8
    9 -> DrawableIds.bg_gift_card_cny_9
    10 -> DrawableIds.bg_gift_card_hari_10
    11 -> DrawableIds.bg_gift_card_diwali_11
    else -> DrawableIds.bg_gift_card_1
}

val Int.designBackgroundRes: Int get() = designBackgroundRes(this)
