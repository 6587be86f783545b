package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateParser {
    /** The date written in the from pattern, rewritten in the to pattern; a value that does not parse is returned as it is. */
    @JvmStatic
    fun formatDate(value: String, fromPattern: String, toPattern: String): String = try {
        val date = SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(value)
        if (date == null) value else SimpleDateFormat(toPattern, Locale.ENGLISH).format(date)
    } catch (e: ParseException) {
        value
    }
}
