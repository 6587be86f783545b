package com.zenneto.citynexus.live.feature.appointment.walkthrough

import app.api2.ApiError
import app.appointment2.TimeSlotUiModel
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import dateutil.DateParser
import java.time.LocalDate
import java.time.YearMonth

/**
 * The Kotlin form of WalkthroughUiState.java (the view model copies it with named values); that copy stays out of the
 * build. The defaults are those of its defaulting constructor.
 */
data class WalkthroughUiState(
    val loading: Boolean = false,
    val error: ApiError? = null,
    val propertyId: String = "",
    val unitId: String = "",
    val collectionType: CollectionType? = null,
    val collectionDate: String? = null,
    val walkthroughType: WalkthroughType? = null,
    val isShowCalendar: Boolean = true,
    val isCalendarForward: Boolean = true,
    val maxYearMonth: YearMonth = YearMonth.now().plusMonths(6),
    val currentYearMonth: YearMonth? = null,
    val selectedDate: LocalDate? = null,
    val selectedTime: TimeSlotUiModel? = null,
    val startDate: LocalDate? = null,
    val unAvailableDates: List<LocalDate> = defaultUnAvailableDates(),
    val times: List<TimeSlotUiModel> = emptyList(),
) {
    /** The day picked as the booking names it ("d MMM yyyy, E"). */
    val selectedDateDisplay: String?
        get() = selectedDate?.let { DateParser.format(it, "d MMM yyyy, E") }

    /** The day picked as its field shows it. */
    val selectedDateAbbreviated: String
        get() = selectedDateDisplay.orEmpty()

    val isSelectionComplete: Boolean
        get() = selectedDate != null && selectedTime != null

    companion object {
        /** The sample the preview shows. */
        val DEFAULT = WalkthroughUiState(
            selectedDate = LocalDate.of(2023, 11, 23),
            selectedTime = TimeSlotUiModel("", "1:00PM", "1:00pm", true),
            times = TimeSlotUiModel.HOURLY_SLOTS,
        )
    }
}
