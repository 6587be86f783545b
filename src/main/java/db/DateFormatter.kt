package db

import dateutil.DateParser
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as java.util.Date and Calendar for the older screens (texts are re-written through
 * DateParser). Patterns are read in English.
 */
object DateFormatter {
    private fun simple(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH)

    /** The text re-written from one pattern into another (see DateParser.reformat). */
    @JvmStatic
    fun format(text: String?, inputPattern: String, outputPattern: String): String =
        DateParser.reformat(text, inputPattern, outputPattern)

    @JvmStatic
    fun format(date: Date, pattern: String): String = simple(pattern).format(date)

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = simple(pattern).format(date)

    @JvmStatic
    fun formatDate(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    /** The moment in the text, or null when it does not match the pattern. */
    @JvmStatic
    fun parse(text: String?, pattern: String): Date? = parseDate(text, pattern)

    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? = try {
        if (text.isNullOrEmpty()) null else simple(pattern).parse(text)
    } catch (e: ParseException) {
        null
    }

    /** The moment in the text in milliseconds, or -1 when it does not match the format. */
    @JvmStatic
    fun parseDate(text: String?, format: SimpleDateFormat): Long = try {
        if (text.isNullOrEmpty()) -1L else format.parse(text)?.time ?: -1L
    } catch (e: ParseException) {
        -1L
    }

    /** As parseDate, for texts in the server's "yyyy-MM-dd" form. */
    @JvmStatic
    fun parseDateDefaultFormat(text: String?): Long = parseDate(text, simple("yyyy-MM-dd"))

    @JvmStatic
    fun parseLocalDateTime(text: String, pattern: String): LocalDateTime = DateParser.parseDateTime(text, pattern)

    /** A duration in milliseconds as hours and minutes: 5,400,000 gives "1 hr 30 mins". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val minutes = millis / 60_000
        val hours = minutes / 60
        val rest = minutes % 60
        val hourText = if (hours == 0L) "" else if (hours == 1L) "1 hr" else "$hours hrs"
        val minuteText = if (rest == 0L) "" else if (rest == 1L) "1 min" else "$rest mins"
        return listOf(hourText, minuteText).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { "0 mins" }
    }

    /** Whether the calendar's day is today; null for no calendar. */
    @JvmStatic
    fun isToday(calendar: Calendar?): Boolean? = calendar?.let { Calendar.getInstance().isSameDay(it) }

    @JvmName("isCurrentDayOf")
    fun Calendar.isCurrentDay(): Boolean? = isToday(this)

    @JvmName("parseDateOf")
    fun String.parseDate(pattern: String): Date? = parseDate(this, pattern)

    @JvmName("formatDateOf")
    fun Date.formatDate(pattern: String): String = formatDate(this, pattern)

    @JvmName("toDateStringOf")
    fun Date.toDateString(pattern: String): String = formatDate(this, pattern)

    @JvmName("convertDateOf")
    fun String.convertDate(inputPattern: String, outputPattern: String): String = DateFormatter.format(this, inputPattern, outputPattern)

    /** Whether the text (in the pattern) is today's date. */
    @JvmName("isTodayOf")
    fun String.isToday(pattern: String): Boolean =
        parseDate(this, pattern)?.let { date -> Calendar.getInstance().apply { time = date }.isCurrentDay() } == true

    fun Calendar.isSameDay(other: Calendar): Boolean =
        get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

    /** Whether other is the day after this one. */
    fun Calendar.isNextDay(other: Calendar): Boolean =
        (clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.isSameDay(other)

    /** The short English day name, e.g. "Mon". */
    fun Calendar.weekName(): String = simple("EEE").format(time)
}
