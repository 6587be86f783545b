package com.zenneto.citynexus.design.component.calendar

import androidx.compose.ui.graphics.Color
import theme.AppColors
import java.time.LocalDate
import java.time.YearMonth

/** The colours of a day cell: its circle and its number. */
data class DayColors(val background: Color, val content: Color)

/**
 * What a day cell shows. Only AVAILABLE and SELECTED days can be tapped; OUTSIDE days belong to
 * the month before and only fill the first week's row.
 */
enum class DayType(val colors: DayColors) {
    SELECTED(DayColors(background = AppColors.primary, content = AppColors.onPrimary)),
    AVAILABLE(DayColors(background = AppColors.primaryContainer, content = AppColors.textPrimary)),
    UNAVAILABLE(DayColors(background = Color.Transparent, content = AppColors.placeholder)),
    OUTSIDE(DayColors(background = Color.Transparent, content = AppColors.divider)),
}

/** One cell of the calendar grid. */
data class CalendarDay(val date: LocalDate, val dayType: DayType)

/** The seven weekday headers, Sunday first, from a DateFormatSymbols-style array (index 0 empty). */
internal fun weekdayLabels(weekdayNames: Lazy<Array<String>>): List<String> =
    weekdayNames.value.filter { it.isNotEmpty() }

/**
 * The cells of month, in a week grid that starts on Sunday: the days of the previous month that
 * fill the first week (OUTSIDE), then each day of the month, SELECTED when it is in selectedDates,
 * else AVAILABLE when it is in availableDates, else UNAVAILABLE.
 */
internal fun calendarDays(
    today: LocalDate,
    selectedDate: LocalDate,
    month: YearMonth,
    availableDates: List<LocalDate>,
    selectedDates: List<LocalDate>,
): List<CalendarDay> {
    val first = month.atDay(1)
    val leading = first.dayOfWeek.value % 7
    val days = ArrayList<CalendarDay>(leading + month.lengthOfMonth())
    for (offset in leading downTo 1) {
        days.add(CalendarDay(first.minusDays(offset.toLong()), DayType.OUTSIDE))
    }
    val available = availableDates.toHashSet()
    val selected = selectedDates.toHashSet()
    for (day in 1..month.lengthOfMonth()) {
        val date = month.atDay(day)
        val type = when (date) {
            in selected -> DayType.SELECTED
            in available -> DayType.AVAILABLE
            else -> DayType.UNAVAILABLE
        }
        days.add(CalendarDay(date, type))
    }
    return days
}

/**
 * The range after a tap on a day: the first tap (or a tap after a complete range, or before the
 * start) starts a new range at that day; the next tap on or after the start ends it there.
 */
internal fun rangeAfterTap(start: LocalDate?, end: LocalDate?, tapped: LocalDate): Pair<LocalDate, LocalDate?> =
    if (start == null || end != null || tapped.isBefore(start)) tapped to null else start to tapped

/** The days from start to end, both included. */
internal fun datesBetween(start: LocalDate, end: LocalDate): List<LocalDate> =
    generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList()
