package com.zenneto.citynexus.live.feature.appointment.collection

import app.api2.ApiError
import app.appointment2.TimeSlotUiModel
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import java.time.LocalDate
import java.time.YearMonth

/**
 * The collection step's calendar and time state: the unit and collection it books for, the month shown and the days
 * of it that can be booked, the day and time picked (a courier's day has one delivery window, its label the remark).
 */
data class CollectionUiState(
    val propertyId: String = "",
    val unitId: String = "",
    val collectionType: CollectionType? = null,
    val walkthroughType: WalkthroughType? = null,
    val currentYearMonth: YearMonth? = null,
    val minYearMonth: YearMonth = YearMonth.now(),
    val maxYearMonth: YearMonth = YearMonth.now().plusMonths(6),
    val isPastMonth: Boolean = false,
    val startDate: LocalDate? = LocalDate.now(),
    val endDate: LocalDate? = null,
    val availableDates: List<LocalDate> = emptyList(),
    val firstAvailableDate: LocalDate? = null,
    val isCalendarVisible: Boolean = false,
    val selectedDate: LocalDate? = null,
    val timeSlots: List<TimeSlotUiModel> = emptyList(),
    val selectedTime: TimeSlotUiModel? = null,
    val selectedTimeLabel: String? = null,
    val isLoading: Boolean = false,
    val error: ApiError? = null,
) {
    /** What a courier's day shows under it: its delivery window. */
    val remark: String?
        get() = selectedTimeLabel

    val isNextEnabled: Boolean
        get() = selectedDate != null && selectedTime != null

    companion object {
        val default = CollectionUiState()
    }
}
