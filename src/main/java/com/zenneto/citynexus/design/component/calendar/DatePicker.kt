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
 * Picks one day between minDate and maxDate (both included), reported through selectedDate as
 * soon as it is tapped. It opens on the month of date, else yearMonth, else minDate, and moves
 * between the month of minDate and endYearMonth. It picks single days (isRangeSelection false);
 * ranges are CdlDateRangePicker's.
 */
@Composable
fun CdlDatePicker(
    minDate: LocalDate,
    maxDate: LocalDate,
    yearMonth: YearMonth? = null,
    endYearMonth: YearMonth,
    date: LocalDate? = null,
    isRangeSelection: Boolean = false,
    modifier: Modifier = Modifier,
    selectedDate: (LocalDate) -> Unit,
) {
    val firstMonth = YearMonth.from(minDate)
    var month by remember { mutableStateOf(date?.let { YearMonth.from(it) } ?: yearMonth ?: firstMonth) }
    val available = remember(minDate, maxDate) { if (maxDate.isBefore(minDate)) emptyList() else datesBetween(minDate, maxDate) }
    CalendarMonth(
        modifier = modifier,
        month = month,
        canGoBack = month.isAfter(firstMonth),
        canGoForward = month.isBefore(endYearMonth),
        onMonthChange = { month = it },
        today = remember { LocalDate.now() },
        selectedDate = date ?: LocalDate.MIN,
        availableDates = available,
        selectedDates = listOfNotNull(date),
        onDateClick = selectedDate,
    )
}
