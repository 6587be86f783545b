package com.zenneto.citynexus.design.component.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * A month calendar for picking one of availableDates. The arrows move a month back (not before
 * the month of startDate, or this month when startDate is null) and forward (not past
 * maxYearMonth) through onYearMonthChange; the caller holds the month shown (yearMonth).
 * endDate, when given, also caps the months: the later of it and maxYearMonth is not passed.
 */
@Composable
fun CdlCalendar(
    modifier: Modifier = Modifier,
    startDate: LocalDate? = null,
    endDate: LocalDate? = null,
    maxYearMonth: YearMonth,
    yearMonth: YearMonth,
    availableDates: List<LocalDate>,
    selectedDate: LocalDate? = null,
    onYearMonthChange: (YearMonth) -> Unit,
    onDateSelected: (LocalDate) -> Unit,
) {
    val today = remember { LocalDate.now() }
    val minMonth = YearMonth.from(startDate ?: today)
    val lastMonth = endDate?.let { minOf(YearMonth.from(it), maxYearMonth) } ?: maxYearMonth
    CalendarMonth(
        modifier = modifier,
        month = yearMonth,
        canGoBack = yearMonth.isAfter(minMonth),
        canGoForward = yearMonth.isBefore(lastMonth),
        onMonthChange = onYearMonthChange,
        today = today,
        selectedDate = selectedDate ?: LocalDate.MIN,
        availableDates = availableDates,
        selectedDates = listOfNotNull(selectedDate),
        onDateClick = onDateSelected,
    )
}

/** The month header (name and arrows) over the weekday labels and the grid of days. */
@Composable
internal fun CalendarMonth(
    modifier: Modifier = Modifier,
    month: YearMonth,
    canGoBack: Boolean,
    canGoForward: Boolean,
    onMonthChange: (YearMonth) -> Unit,
    today: LocalDate,
    selectedDate: LocalDate,
    availableDates: List<LocalDate>,
    selectedDates: List<LocalDate>,
    onDateClick: (LocalDate) -> Unit,
) {
    val weekdayNames = remember { lazy { DateFormatSymbols.getInstance().shortWeekdays } }
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onMonthChange(month.minusMonths(1)) }, enabled = canGoBack) {
                ComposableSingletons.CdlCalendarKt.decArrowComposable()
            }
            Text(
                text = month.format(DateTimeFormatter.ofPattern("MMMM yyyy")),
                style = AppTypography.typography.titleMedium.copy(
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            IconButton(onClick = { onMonthChange(month.plusMonths(1)) }, enabled = canGoForward) {
                ComposableSingletons.CdlCalendarKt.incArrowComposable()
            }
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(7),
            modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp),
            userScrollEnabled = false,
            content = CdlCalendarGridContent(
                today = today,
                selectedDate = selectedDate,
                month = month,
                availableDates = availableDates,
                selectedDates = selectedDates,
                weekdayNames = weekdayNames,
                onDateClick = onDateClick,
            ),
        )
    }
}
