package dateutil

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.util.Locale

/**
 * Dates in the texts the backend and the screens use, read and written with java.time patterns
 * in English (month and day names, AM/PM read in any case).
 */
object DateParser {
    @JvmStatic
    fun formatter(pattern: String): DateTimeFormatter =
        DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(Locale.ENGLISH)

    /** The date in the text; throws DateTimeParseException when the text does not match the pattern. */
    @JvmStatic
    fun parse(text: String, pattern: String): LocalDate = LocalDate.parse(text, formatter(pattern))

    @JvmStatic
    fun parseDateTime(text: String, pattern: String): LocalDateTime = LocalDateTime.parse(text, formatter(pattern))

    /** The date in the text, or null when it does not match the pattern. */
    @JvmStatic
    fun parseDate(text: String, pattern: String): LocalDate? = try {
        parse(text, pattern)
    } catch (e: DateTimeParseException) {
        null
    }

    @JvmStatic
    fun format(date: TemporalAccessor, pattern: String): String = formatter(pattern).format(date)

    /**
     * The text re-written from one pattern into another, e.g. "01/02/2024 01:00:00 PM" from
     * "dd/MM/yyyy hh:mm:ss a" into "h:mma" gives "1:00PM". A null text gives ""; a text that does
     * not match the input pattern is returned as it is.
     */
    @JvmStatic
    fun reformat(text: String?, inputPattern: String, outputPattern: String): String {
        if (text.isNullOrEmpty()) return ""
        return try {
            val parsed = formatter(inputPattern).parse(text)
            val hasDate = parsed.isSupported(ChronoField.EPOCH_DAY)
            val hasTime = parsed.isSupported(ChronoField.NANO_OF_DAY)
            val value: TemporalAccessor = when {
                hasDate && hasTime -> LocalDateTime.from(parsed)
                hasDate -> LocalDate.from(parsed)
                hasTime -> LocalTime.from(parsed)
                else -> parsed
            }
            formatter(outputPattern).format(value)
        } catch (e: RuntimeException) {
            text
        }
    }
}

fun convertDate(text: String?, inputPattern: String, outputPattern: String): String =
    DateParser.reformat(text, inputPattern, outputPattern)

fun String.parseDate(originPattern: String, resultPattern: String): String =
    DateParser.reformat(this, originPattern, resultPattern)

fun String.toLocalDate(pattern: String): LocalDate = DateParser.parse(this, pattern)

fun LocalDate.toDateString(pattern: String): String = DateParser.format(this, pattern)
