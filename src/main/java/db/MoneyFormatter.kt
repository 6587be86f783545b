package db

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** An amount as the screens show it: thousands grouped, two decimals ("12000" -> "12,000.00"); text that is no number stays as it is. */
object MoneyFormatter {
    @JvmStatic
    fun format(amount: String?): String {
        val value = amount?.trim()?.replace(",", "")?.toBigDecimalOrNull() ?: return amount.orEmpty()
        return DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(value)
    }
}
