package currency

/** An amount of dollars as the voucher screens print it (formatting.formatPrice): "$25.00". */
fun Double.format(): String = formatting.formatPrice(this)
