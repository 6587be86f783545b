package com.zenneto.citynexus.e_voucher.feature.paywithdeal

/** The routes of paying a merchant after its QR: the menu (with the QR) in the pay-with-deal graph. */
internal object PayWithDealRoutes {
    const val graphRoute = "pay_with_deal_graph"
    val menuRoute = "pay_with_deal_menu_route" + PayWithDealArgs.route
}
