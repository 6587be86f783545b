package util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Money as the payment screens show it: "$720,123.00". */
object AmountFormatter {
    @JvmStatic
    fun format(amount: Double): String =
        "$" + DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(amount)

    /** The given percent of the total: percentageOf(45.0, 200.0) = 90.0. */
    @JvmStatic
    fun percentageOf(percentage: Double, total: Double): Double = total * percentage / 100
}
