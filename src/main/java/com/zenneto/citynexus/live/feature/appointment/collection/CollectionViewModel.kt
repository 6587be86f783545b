/*
 * Runs the booking screen for a collection appointment. It keeps one CollectionUiState in a state
 * flow, and two collectors started in init watch it and call the repository. When a year-month is
 * set, bookable dates for that month are fetched. When a date is picked, time slots are fetched,
 * from the courier endpoint for COURIER collections and from the booking endpoint otherwise.
 * setCollectionTarget must run first, because fetchDates and setYearMonth assert that the
 * collection type and the month are non-null.
 */
package com.zenneto.citynexus.live.feature.appointment.collection

import androidx.lifecycle.viewModelScope
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.live.feature.appointment.walkthrough.datesInMonth
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import app.collection.AppointmentBookingDateParam
import app.collection.AppointmentBookingTimeSlotParam
import app.collection.CourierTimeSlotParam
import app.repository.AppointmentRepository
import dateutil.DateParser
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.appointment2.TimeSlotUiModel
import app.appointment2.CourierSlotMapperKt
import app.api2.ApiError

class CollectionViewModel(
   private val appointmentRepo: AppointmentRepository,
) : BaseViewModel() {
   /**
    * This is the only state; every public method changes the screen by copying it, and the
    * collectors below react to those copies.
    */
   private val mutableState = MutableStateFlow(CollectionUiState())
   val uiState: StateFlow<CollectionUiState> = mutableState.asStateFlow()

   init {
      // distinctUntilChanged means only a real change of month starts a date fetch, so updates to
      // loading, time or error leave the dates alone.
      uiState
         .filter { it.currentYearMonth != null }
         .map { it.currentYearMonth!! }
         .distinctUntilChanged()
         .onEach { fetchDates() }
         .launchIn(viewModelScope)

      // Same pattern for the chosen date: picking the date already selected does not fetch times
      // again.
      uiState
         .filter { it.selectedDate != null }
         .map { it.selectedDate }
         .distinctUntilChanged()
         .onEach { fetchTimes() }
         .launchIn(viewModelScope)
   }

   /**
    * Only the error is cleared; isLoading keeps its current value.
    */
   fun resetLoadingFlags() = mutableState.update {
      it.copy(
         error = null
      )
   }

   private fun fetchDates() {
      setLoading(true)
      // The snapshot fixes which month, target and type this request is for; the success handler
      // compares against it.
      val state = mutableState.value
      launchRequest(
         block = {
            val yearMonth = state.currentYearMonth!!
            appointmentRepo.getBookingDates(AppointmentBookingDateParam(
               collectionType = state.collectionType!!.name,
               courierOrOnsiteDate = "",
               month = yearMonth.monthValue,
               propertyId = state.propertyId,
               unitId = state.unitId,
               walkthroughType = state.walkthroughType?.name ?: "",
               year = yearMonth.year
            ))
         },
         onComplete = {
            setLoading(false)
         },
         onSuccess = { dates ->
            mutableState.update {
                // A reply for a month that is no longer current is dropped.
                if (it.currentYearMonth != state.currentYearMonth) return@update it
                // The first returned entry is kept even when it is not available.
                val firstAvailableDate = dates.firstOrNull()?.bookingDate?.let { DateParser.parse(it, "dd/MM/yyyy") }
                var currentMonth: YearMonth? = state.currentYearMonth
                // If isPastMonth is set, the month is before minYearMonth and no returned date is
                // available, the month moves forward one, for example March to April. Writing that
                // month into state makes the first collector fire again and fetch the new month.
                if (state.isPastMonth) {
                    if (currentMonth!! < state.minYearMonth) {
                        // Skip ahead a month when none of the returned dates is available
                        if (dates.none { it.available }) {
                            currentMonth = currentMonth.plusMonths(1)
                        }
                    }
                }
               // An empty reply makes every day of the month selectable; a non-empty reply keeps
               // only the entries marked available.
               val availableDates = if (dates.isNotEmpty()) {
                  dates.filter { it.available }.map { DateParser.parse(it.bookingDate, "dd/MM/yyyy") }
               } else {
                  datesInMonth(state.currentYearMonth ?: YearMonth.now())
               }

               // isLoading is cleared here as well as in onComplete, so the new dates and the
               // cleared flag arrive in one update.
               it.copy(
                  isLoading = false,
                  availableDates = availableDates,
                  currentYearMonth = currentMonth,
                  firstAvailableDate = firstAvailableDate,
               )
            }
         },
         onError = {
            mutableState.update { state ->
               state.copy(
                  isLoading = false,
                  availableDates = datesInMonth(state.currentYearMonth ?: YearMonth.now()),
               )
            }
         }
      )
   }

   /**
    * The previous selected time is cleared before loading, so a slot picked for an earlier date
    * does not stay selected.
    */
   private fun fetchTimes() {
      mutableState.update {
         it.copy(
            selectedTime = null,
            isLoading = true,
         )
      }
      val state = mutableState.value
      // A courier collection gets a single slot that becomes the selected time directly; other
      // types get a list the user picks from.
      if (state.collectionType == CollectionType.COURIER) {
         launchRequest(
            block = {
               val selectedDate = state.selectedDate!!
               appointmentRepo.getCourierTimeSlot(CourierTimeSlotParam(
                  propertyId = state.propertyId,
                  timeSlotDate = DateParser.format(selectedDate, "dd/MM/yyyy"),
                  unitId = state.unitId,
               ))
            },
            onComplete = {
               setLoading(false)
            },
            onError = {
               setError(it)
            },
            onSuccess = { timeslot ->
               mutableState.update {
                  // The courier slot's label is stored next to the mapped slot for display.
                  it.copy(
                     isLoading = false,
                     selectedTime = CourierSlotMapperKt.fromCourierTimeSlot(timeslot),
                     selectedTimeLabel = timeslot.label
                  )
               }
            }
         )
      } else {
         launchRequest(
            block = {
               val selectedDate = state.selectedDate!!
               appointmentRepo.getBookingTimeSlots(AppointmentBookingTimeSlotParam(
                  collectionType = state.collectionType!!.name,
                  propertyId = state.propertyId,
                  timeSlotDate = DateParser.format(selectedDate, "dd/MM/yyyy"),
                  unitId = state.unitId,
                  walkthroughType = state.walkthroughType?.name ?: ""
               ))
            },
            onComplete = {
               setLoading(false)
            },
            onError = {
               setError(it)
            },
            onSuccess = { timeslots ->
               mutableState.update {
                  // selectedTime stays null from the reset above until selectTime is called with
                  // one of these slots.
                  it.copy(
                     isLoading = false,
                     timeSlots = timeslots.map { timeslot -> CourierSlotMapperKt.fromBookingTimeSlot(timeslot) }
                  )
               }
            }
         )
      }
   }

   /**
    * firstAvailableDate survives only when the month is unchanged. isPastMonth is true when the
    * new month is later than the current one. Setting the same month again starts no fetch.
    */
   fun setYearMonth(yearMonth: YearMonth) {

      mutableState.update {
         val firstAvailableDate = if (it.currentYearMonth == yearMonth) it.firstAvailableDate else null
         val isPastMonth = it.currentYearMonth!! < yearMonth
         it.copy(
            currentYearMonth = yearMonth,
            firstAvailableDate = firstAvailableDate,
            isPastMonth = isPastMonth
         )
      }
   }

   /**
    * Closing the calendar and storing the date happen in one update; the second collector then
    * loads the times.
    */
   fun selectDate(date: LocalDate) {
      mutableState.update {
         it.copy(
            isCalendarVisible = false,
            selectedDate = date,
         )
      }
   }

   fun selectTime(time: TimeSlotUiModel) {
      mutableState.update {
         it.copy(
            selectedTime = time,
         )
      }
   }

   /**
    * A month already set is kept, so changing the target does not jump back to today's month. In
    * that case the month does not change, so no new date fetch starts. On the first call the month
    * becomes YearMonth.now(), which starts the first date fetch.
    */
   fun setCollectionTarget(
      propertyId: String,
      unitId: String,
      collectionType: CollectionType,
      walkthroughType: WalkthroughType?,
   ) = mutableState.update {
      val currentYearMonth = it.currentYearMonth ?: YearMonth.now()
      it.copy(
         propertyId = propertyId,
         unitId = unitId,
         collectionType = collectionType,
         walkthroughType = walkthroughType,
         currentYearMonth = currentYearMonth,
      )
   }

   /**
    * Time-slot failures come here. Date-fetch failures make every day of the month selectable
    * instead.
    */
   fun setError(error: ApiError) {
      mutableState.update {
         it.copy(
            isLoading = false,
            error = error
         )
      }
   }

   fun setCalendarVisible(isVisible: Boolean) {
      mutableState.update {
         it.copy(
            isCalendarVisible = isVisible
         )
      }
   }

   /**
    * Used by both fetches, at the start of fetchDates and in every onComplete.
    */
   fun setLoading(isLoading: Boolean) {
      mutableState.update {
         it.copy(
            isLoading = isLoading
         )
      }
   }
}
