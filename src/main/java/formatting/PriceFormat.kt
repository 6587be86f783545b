package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** An amount of dollars as the payment screens print it: "$25.00". */
fun formatPrice(amount: Double): String = "$" + DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(amount)
