package formatting

import java.text.DecimalFormat

/** An amount of dollars as the payment screens print it: "$25.00". */
fun formatPrice(amount: Double): String = "$" + DecimalFormat("#,##0.00").format(amount)
