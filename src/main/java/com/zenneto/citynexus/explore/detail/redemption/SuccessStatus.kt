package com.zenneto.citynexus.explore.detail.redemption

/** Where a voucher redemption stands: done now, already used up, or not done. */
enum class SuccessStatus {
    REDEMPTION_COMPLETE,
    FULLY_REDEEMED,
    NONE,
}
