package com.zenneto.citynexus.design.component.calendar

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * The date-range picker's tap rule (CdlDateRangePicker hands each tap to rangeAfterTap and reports
 * the result through its callbacks).
 */
@RunWith(RobolectricTestRunner::class)
class DateRangePickerTest {
    private fun day(d: Int) = LocalDate.of(2025, 3, d)

    @Test
    fun tapsStartEndAndRestartTheRange() {
        assertEquals(day(10) to null, rangeAfterTap(null, null, day(10)))
        assertEquals(day(10) to day(14), rangeAfterTap(day(10), null, day(14)))
        assertEquals(day(10) to day(10), rangeAfterTap(day(10), null, day(10)))
        // After a complete range a tap starts a new one; a tap before the start moves the start.
        assertEquals(day(12) to null, rangeAfterTap(day(10), day(14), day(12)))
        assertEquals(day(8) to null, rangeAfterTap(day(10), null, day(8)))
    }
}
