package app.happening

import com.alromex.net.model.response.happenings.GetCouponProofResponse
import com.alromex.net.model.response.happenings.SaveCouponResponse

/** The backend's answer to a coupon check or redemption: its code and message, and whether it went through. */
data class RedeemCoupon(
    val code: Int?,
    val message: String?,
    val isSuccess: Boolean,
)

/** A coupon code is right when the proof says so. */
fun GetCouponProofResponse.toDomain(): RedeemCoupon = RedeemCoupon(code, message, data == true)

/** A redemption is recorded when the backend answers 200. */
fun SaveCouponResponse.toDomain(): RedeemCoupon = RedeemCoupon(code, message, code == 200)
