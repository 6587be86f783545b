package com.zenneto.citynexus.live.feature.appointment.walkthrough

import java.time.LocalDate
import java.time.YearMonth

/* The days of a month the booking calendars mark when the backend gives none. */

/** Every day of the month, first to last. */
fun YearMonth.getDatesOfMonth(): List<LocalDate> = (1..lengthOfMonth()).map { atDay(it) }

fun datesInMonth(yearMonth: YearMonth): List<LocalDate> = yearMonth.getDatesOfMonth()

/** The days of the month (this one unless given): what the walkthrough calendar marks before its dates come. */
fun defaultUnAvailableDates(yearMonth: YearMonth = YearMonth.now()): List<LocalDate> = datesInMonth(yearMonth)
