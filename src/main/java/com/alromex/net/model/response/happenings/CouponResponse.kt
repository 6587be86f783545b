/*
 * Models one coupon whose fields are all nullable.
 */
package com.alromex.net.model.response.happenings

data class CouponResponse(
    val couponId: Int?,
    val dailyLimit: Int?,
    val eventLimit: Int?,
    val redemptionUrl: String?,
    val submittedBy: Any?,
    val title: String?,
    val totalRedeemed: Int?,
    val type: String?
) {
    /**
     * Possible type strings; compare with exact spacing and case.
     */
    companion object {
        const val TYPE_PIN_CODE = "Pin Code"
        const val TYPE_BUTTON = "Button"
    }
}
