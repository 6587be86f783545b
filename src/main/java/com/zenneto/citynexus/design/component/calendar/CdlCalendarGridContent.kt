/*
 * Fills a lazy calendar grid with a row of weekday labels and then one round cell per day. The
 * class is itself a function on LazyGridScope, so a grid can take an instance directly as its
 * content. Day cells get their colors from their DayType, and only AVAILABLE or SELECTED cells
 * accept taps, which report the cell's date through onDateClick.
 */
package com.zenneto.citynexus.design.component.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTypography
import theme.WeekdayLabelColor
import java.time.LocalDate
import java.time.YearMonth

// 달력 그리드 콘텐츠
internal class CdlCalendarGridContent(
    private val today: LocalDate,
    private val selectedDate: LocalDate,
    private val month: YearMonth,
    private val availableDates: List<LocalDate>,
    private val selectedDates: List<LocalDate>,
    private val weekdayNames: Lazy<Array<String>>,
    private val onDateClick: (LocalDate) -> Unit,
) : (LazyGridScope) -> Unit {
    /**
     * Items are added in order, so the weekday labels take the first grid positions and the day
     * cells follow them.
     */
    override fun invoke(scope: LazyGridScope) {
        val weekdays = weekdayLabels(weekdayNames)
        // Each label sits in its own grid cell, so the weekday headers line up with the day
        // columns below them.
        scope.items(weekdays) { weekday ->
            Box(
                modifier = Modifier.padding(3.dp)
            ) {
                Text(
                    text = weekday,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = 16.dp),
                    style = AppTypography.labelLarge.copy(
                        color = WeekdayLabelColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }
        }

        // The dates, selections and today's date are passed to calendarDays, which turns them into
        // items that each carry a date and a DayType.
        val calendarDays = calendarDays(
            today = today,
            selectedDate = selectedDate,
            month = month,
            availableDates = availableDates,
            selectedDates = selectedDates,
        )

        // A null key means items are tracked by position, and a null span means each day uses
        // exactly one column.
        scope.items(calendarDays, null, null) { day ->
            Box(
                modifier = Modifier
                    .padding(3.dp)
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .background(day.dayType.colors.background)
                    .clickable(
                        enabled = day.dayType == DayType.AVAILABLE || day.dayType == DayType.SELECTED,
                        onClick = { onDateClick(day.date) },
                    ),
            ) {
                // Only the date equal to selectedDate gets Medium weight. Other entries in
                // selectedDates keep Normal weight whatever their DayType.
                Text(
                    text = "${day.date.dayOfMonth}",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(8.dp),
                    color = day.dayType.colors.content,
                    fontWeight = if (day.date == selectedDate) FontWeight.Medium else FontWeight.Normal,
                    style = AppTypography.bodyLarge
                )
            }
        }
    }
}
