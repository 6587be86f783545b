package com.zenneto.citynexus.navigation.screens

/**
 * The e-voucher (DranoTo) screens of the app's navigation, each by its route.
 */
sealed class DranoTo(val route: String) {
    val path: String get() = route

    /** The e-voucher wallet. */
    object DranoToScreen : DranoTo("dranoto")

    /** Paying with a deal. */
    object PayWithDealState : DranoTo("dranoto/pay_with_deal")

    /** Scanning a merchant's QR code to pay. */
    object Scanner : DranoTo("dranoto/scanner")

    /** Verifying a mobile number by SMS; its arguments by name. */
    object VerifyMobile : DranoTo("dranoto/verify_mobile") {
        enum class Arg { UseCase, MobileNo, CountryCode }
    }
}
