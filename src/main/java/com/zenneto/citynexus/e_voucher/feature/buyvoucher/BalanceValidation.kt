package com.zenneto.citynexus.e_voucher.feature.buyvoucher

/** Why a purchase is refused: the wallet is full already, or the purchase would take it over its limit. */
enum class BalanceValidation { ALREADY_PEAK, EXCEED_MAX }
