package com.zenneto.citynexus.design.component.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.time.LocalDate
import java.time.YearMonth

/**
 * Picks a range of days. The first tap sets the start (and clears the end); a later tap on or
 * after the start sets the end; a tap before the start, or after a complete range, starts again
 * (see rangeAfterTap). The days of the range are drawn selected. It opens on the month of
 * startDate, else this month.
 */
@Composable
fun CdlDateRangePicker(
    startDate: LocalDate?,
    endDate: LocalDate?,
    modifier: Modifier = Modifier,
    onStartDateChange: (LocalDate) -> Unit,
    onEndDateChange: (LocalDate?) -> Unit,
) {
    val today = remember { LocalDate.now() }
    var month by remember { mutableStateOf(YearMonth.from(startDate ?: today)) }
    val selected = when {
        startDate == null -> emptyList()
        endDate == null || endDate.isBefore(startDate) -> listOf(startDate)
        else -> datesBetween(startDate, endDate)
    }
    CalendarMonth(
        modifier = modifier,
        month = month,
        canGoBack = true,
        canGoForward = true,
        onMonthChange = { month = it },
        today = today,
        selectedDate = startDate ?: LocalDate.MIN,
        availableDates = (1..month.lengthOfMonth()).map { month.atDay(it) },
        selectedDates = selected,
        onDateClick = { tapped ->
            val (start, end) = rangeAfterTap(startDate, endDate, tapped)
            if (start != startDate) onStartDateChange(start)
            onEndDateChange(end)
        },
    )
}
