package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import androidx.lifecycle.SavedStateHandle
import com.zenneto.citynexus.e_voucher.feature.paywithdeal.PayWithDealArgs

/** The outlet the vouchers pay, from the merchant's QR in the route (PayWithDealArgs). */
internal class PayWithDranoToArgs(savedStateHandle: SavedStateHandle) {
    private val qr = PayWithDealArgs(savedStateHandle)

    val mall: String = qr.firstPart
    val outletCode: String = qr.secondPart
    val outletName: String = qr.thirdPart
}
