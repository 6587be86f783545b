package com.zenneto.citynexus.navigation.screens

import android.os.Bundle

/**
 * The e-voucher (DranoTo) screens of the app's navigation, each by its route (the Compose routes of
 * the e-voucher graph, DranotoNavigation.kt, which DranoToActivity shows). The wallet answers to
 * several names: the Home icon and the Account tab open it as DranoToScreen / PayWithDealState.
 */
sealed class DranoTo(val route: String) {
    val path: String get() = route

    open fun route(): String = route

    /** The e-voucher graph: its screens share the wallet's and deals' view models. */
    object Root : DranoTo("dranoto")

    /** The e-voucher wallet. */
    object MyEVouchers : DranoTo("dranoto/my_evouchers")
    object MyVouchers : DranoTo(MyEVouchers.route)
    object VoucherScreen : DranoTo(MyEVouchers.route)
    object DranoToScreen : DranoTo(MyEVouchers.route)
    object PayWithDealState : DranoTo(MyEVouchers.route)

    /** My deals and rewards. */
    object MyDeals : DranoTo("dranoto/my_deals")

    /** The e-voucher history. */
    object EVouchersHistory : DranoTo("dranoto/history")

    /** Scanning (or typing) a merchant's QR code to pay. */
    object Scanner : DranoTo("dranoto/scanner")

    /** Verifying a mobile number by SMS; its arguments by name, as optional route arguments. */
    object VerifyMobile : DranoTo("dranoto/verify_mobile") {
        enum class Arg { UseCase, MobileNo, CountryCode }

        /** The route pattern the graph registers. */
        override fun route(): String = route + Arg.entries.joinToString("&", "?") { "${it.name}={${it.name}}" }

        /** The route with the arguments the bundle holds. */
        fun createRoute(bundle: Bundle): String =
            route + Arg.entries.filter { bundle.getString(it.name) != null }
                .joinToString("&", "?") { "${it.name}=${android.net.Uri.encode(bundle.getString(it.name))}" }
    }
}
