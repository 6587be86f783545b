package formatting

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A measure as My Property shows it: at most two decimals, without trailing zeros ("85", "914.93");
 * empty when there is no value (the row is then left out).
 */
fun formatValue(value: Double?): String =
    value?.let { BigDecimal.valueOf(it).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() } ?: ""
