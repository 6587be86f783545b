package routes

/** The routes of buying e-vouchers: the graph, and its first screen (the vouchers on sale). */
object BuyVoucherRoutes {
    const val buyVoucherGraph = "dranoto/buy_voucher_graph"
    const val buyVoucher = "dranoto/buy_voucher"
}
