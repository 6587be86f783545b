package db

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** A count or amount as the account tiles show it: digits grouped by thousands, no decimals when it is whole ("1250.0" -> "1,250", "12.5" -> "12.50"); text that is no number comes back as it is. */
object CountFormatter {
    @JvmStatic
    fun format(value: String): String {
        val number = value.toDoubleOrNull() ?: return value
        return if (number % 1.0 == 0.0) DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).format(number) else DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(number)
    }
}
