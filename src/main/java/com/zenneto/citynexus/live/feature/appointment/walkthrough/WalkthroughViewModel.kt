/*
 * Drives a walkthrough booking screen. It keeps one immutable UI state in a StateFlow and loads
 * two things from the repository: bookable dates for the month on screen, and time slots for the
 * chosen day. The init block watches that state, so a new currentYearMonth runs fetchDates and a
 * new selectedDate runs fetchTimes. setWalkthroughParams must run first, because both fetches
 * force-unwrap the collection type, collection date, walkthrough type and month it fills in. Each
 * result is merged back through update/copy. A failed date fetch marks the whole month
 * unavailable, while a failed slot fetch stores the ApiError.
 */
package com.zenneto.citynexus.live.feature.appointment.walkthrough

import androidx.lifecycle.viewModelScope
import app.collection.AppointmentBookingDateParam
import app.collection.AppointmentBookingTimeSlotParam
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dateutil.convertDate
import dateutil.toDateString
import dateutil.toLocalDate
import app.api2.ApiError
import app.repository.AppointmentRepository
import app.appointment2.TimeSlotUiModel
import app.appointment2.CourierSlotMapperKt
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class WalkthroughViewModel(
    private val appointmentRepo: AppointmentRepository
) : BaseViewModel() {
    private val _state = MutableStateFlow(WalkthroughUiState())
    val state: StateFlow<WalkthroughUiState> = _state.asStateFlow()

    init {
        // Months stay null until setWalkthroughParams sets one. distinctUntilChanged means
        // fetchDates runs once per distinct month, not on every state emission.
        state.filter { it.currentYearMonth != null }
            .mapLatest { it.currentYearMonth!! }
            .distinctUntilChanged()
            .onEach {
                fetchDates()
            }
            .launchIn(viewModelScope)

        // Selecting the same date again does not reload slots, because only a change of
        // selectedDate gets through.
        state.filter { it.selectedDate != null }
            .mapLatest { it.selectedDate }
            .distinctUntilChanged()
            .onEach {
                fetchTimes()
            }
            .launchIn(viewModelScope)
    }

    fun clearError() {
        _state.update { it.copy(error = null) }
    }

    fun fetchDates() {
        setLoading(true)
        // This snapshot records the month the request was made for. onSuccess compares it with the
        // live state and drops the response if the user has already moved to another month.
        val s = _state.value

        launchRequest(
            block = {
                appointmentRepo.fetchDates(
                    AppointmentBookingDateParam(
                        collectionType = s.collectionType!!.name,
                        bulkListingCollectionDate = s.collectionDate!!,
                        fromMonth = s.currentYearMonth!!.monthValue,
                        propertyId = s.propertyId,
                        unitId = s.unitId,
                        walkThroughType = s.walkthroughType!!.name,
                        fromYear = s.currentYearMonth.year
                    )
                )
            },
            onComplete = { setLoading(false) },
            onError = {
                _state.update { cs ->
                    cs.copy(
                        loading = false,
                        unAvailableDates = (cs.currentYearMonth ?: YearMonth.now()).getDatesOfMonth()
                    )
                }
            },
            onSuccess = {
                _state.update { cs ->
                    if (cs.currentYearMonth != s.currentYearMonth) return@update cs
                    // The first returned day becomes startDate, parsed as dd/MM/yyyy. An empty
                    // list leaves startDate null.
                    val selectedDate = it.firstOrNull()?.bookingDate?.toLocalDate("dd/MM/yyyy")
                    // When paging forward onto a month with no available day, skip ahead one more month
                    val currentMonth =
                        if (s.isCalendarForward && s.currentYearMonth!! < s.maxYearMonth && it.all { day -> !day.available }) {
                            // For example, the user pages forward from March to April, every April
                            // day is unavailable, and April is before maxYearMonth. The month
                            // becomes May, and the init collector sees the change and fetches
                            // May's dates.
                            s.currentYearMonth.plusMonths(1)
                        } else {
                            s.currentYearMonth
                        }

                    // An empty response marks every day of the month unavailable. Otherwise only
                    // the days flagged not available are blocked.
                    val unAv = if (it.isNotEmpty()) {
                        it.filter { i -> !i.available }.map { i -> i.bookingDate.toLocalDate("dd/MM/yyyy") }
                    } else {
                        (s.currentYearMonth ?: YearMonth.now()).getDatesOfMonth()
                    }

                    cs.copy(
                        loading = false,
                        currentYearMonth = currentMonth,
                        startDate = selectedDate,
                        unAvailableDates = unAv
                    )
                }
            }
        )
    }

    fun fetchTimes() {
        // The previous slot is cleared so a time picked for another date is not carried over.
        _state.update { it.copy(loading = true, selectedTime = null) }
        val s = _state.value

        launchRequest(
            block = {
                appointmentRepo.fetchTimeSlots(
                    AppointmentBookingTimeSlotParam(
                        collectionType = s.collectionType!!.name,
                        propertyId = s.propertyId,
                        startDate = s.selectedDate!!.toDateString("dd/MM/yyyy"),
                        unitId = s.unitId,
                        walkThroughType = s.walkthroughType!!.name
                    )
                )
            },
            onComplete = { setLoading(false) },
            onError = { setError(it) },
            onSuccess = {
                _state.update { cs ->
                    cs.copy(
                        loading = false,
                        times = it.map { t -> CourierSlotMapperKt.fromBookingTimeSlot(t) }
                    )
                }
            }
        )
    }

    fun setYearMonth(yearMonth: YearMonth) {
        // This force-unwraps the current month, so it must not run before setWalkthroughParams.
        // Moving from April to May sets isCalendarForward to true, and moving from May to April
        // sets it to false. startDate is kept only when the same month is set again.
        _state.update { cs ->
            cs.copy(
                isCalendarForward = cs.currentYearMonth!! < yearMonth,
                currentYearMonth = yearMonth,
                startDate = if (cs.currentYearMonth == yearMonth) cs.startDate else null,
            )
        }
    }

    fun selectDate(date: LocalDate) {
        // Setting selectedDate also starts fetchTimes through the init collector.
        _state.update { it.copy(isShowCalendar = false, selectedDate = date) }
    }

    fun selectTime(time: TimeSlotUiModel) {
        _state.update { it.copy(selectedTime = time) }
    }

    fun setWalkthroughParams(
        propertyId: String,
        unitId: String,
        collectionType: CollectionType,
        collectionDate: String,
        walkthroughType: WalkthroughType
    ) {
        // collectionDate arrives as "d MMM yyyy, E" and is stored as dd/MM/yyyy. The month
        // defaults to now only when none is set yet, so calling this again does not reset paging.
        // Setting the month the first time triggers the initial fetchDates.
        _state.update {
            it.copy(
                propertyId = propertyId,
                unitId = unitId,
                collectionType = collectionType,
                collectionDate = convertDate(
                    collectionDate,
                    "d MMM yyyy, E",
                    "dd/MM/yyyy"
                ),
                walkthroughType = walkthroughType,
                currentYearMonth = it.currentYearMonth ?: YearMonth.now()
            )
        }
    }

    fun setError(error: ApiError?) {
        _state.update { it.copy(loading = false, error = error) }
    }

    fun setRefreshing(isRefreshing: Boolean) {
        // This flag controls isShowCalendar; there is no separate refresh field in the state.
        _state.update { it.copy(isShowCalendar = isRefreshing) }
    }

    fun setLoading(isLoading: Boolean) {
        _state.update { it.copy(loading = isLoading) }
    }
}
