package com.zenneto.citynexus.live.feature.appointment.detail

import app.collection.AppointmentDetail
import app.collection.AppointmentDetailMapperKt
import app.repository.AppointmentRepository
import appointment.RepresentativeOnBehalfData
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.live.feature.appointment.summary.RepresentativeType
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dateutil.DateParser
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.PropertyRepository

/** The booked appointment of the unit selected on the Live tab (its status from the appointment backend). */
class AppointmentDetailViewModel(
    private val appointmentRepo: AppointmentRepository,
    private val propertyRepository: PropertyRepository,
) : BaseViewModel() {
    private val mutableState = MutableStateFlow(AppointmentDetailUiState.initial())
    val uiState: StateFlow<AppointmentDetailUiState> = mutableState.asStateFlow()

    init {
        refresh()
    }

    override fun refresh() {
        val property = propertyRepository.getSelectedProperty() ?: return
        mutableState.update { it.copy(isLoading = true) }
        launchRequest(
            block = { appointmentRepo.getAppointments(property) },
            onError = { error -> mutableState.update { it.copy(error = error) } },
            onComplete = { mutableState.update { it.copy(isLoading = false) } },
            onSuccess = { status ->
                AppointmentDetailMapperKt.toAppointmentDetail(status, property)?.let { detail ->
                    mutableState.update { it.copy(detail = detail.toItem()) }
                }
            },
        )
    }

    fun clearError() = mutableState.update { it.clearError() }

    private fun AppointmentDetail.toItem(): AppointmentDetailItem {
        val booking = bookingDetails
        val collection = if (booking.collectionType == CollectionType.COURIER) "Local Courier Delivery" else "Onsite Key Collection"
        val walkthrough = when (booking.walkthroughType) {
            WalkthroughType.VIRTUAL -> "Virtual Unit Walkthrough"
            WalkthroughType.PHYSICAL -> "Onsite Unit Walkthrough"
            null -> null
        }
        val onBehalf = !booking.onBehalfName.isNullOrEmpty()
        return AppointmentDetailItem(
            propertyInfo = propertyUnit,
            id = booking.bookingReferences.orEmpty(),
            title = "$collection appointment on ${booking.dateOfAppointment.orEmpty()}",
            collectionType = booking.collectionType,
            collectionMethod = collection,
            dateTime = dateTimeOf(booking.courierOrOnsiteBookingTime ?: booking.dateOfAppointment) ?: LocalDateTime.now(),
            deliveryAddress = booking.deliveryAddress.takeIf { it.isNotEmpty() },
            note = booking.courierDescription.takeIf { it.isNotEmpty() },
            walkthroughTitle = walkthrough,
            walkthroughDescription = walkthrough?.let { propertyUnit.propertyName.orEmpty() },
            walkthroughDateTime = dateTimeOf(booking.virtualOrPhysicalWalkthroughBookingTime),
            representative = RepresentativeOnBehalfData(
                booking.onBehalfContact.orEmpty(),
                booking.onBehalfContactCountryCode.orEmpty(),
                booking.onBehalfNRIC.orEmpty(),
                booking.onBehalfName.orEmpty(),
                if (onBehalf) RepresentativeType.ON_BEHALF else RepresentativeType.SELF,
            ),
            reminderEmail = booking.email.takeIf { booking.isEmailReminder },
            reminderSms = booking.mobile.takeIf { booking.isSmsReminder },
            reminderCountryCode = booking.mobileCountryCode,
            canCancel = allowCancelAppointment,
            isCancelRequested = disableCancel,
            cancelRequestMessage = displayMessage.orEmpty(),
        )
    }

    /** A booked time as the backend words it: a slot's start ("dd/MM/yyyy hh:mm:ss a") or a day ("d MMM yyyy, E"). */
    private fun dateTimeOf(text: String?): LocalDateTime? {
        if (text.isNullOrEmpty()) return null
        return runCatching { DateParser.parseDateTime(text, "dd/MM/yyyy hh:mm:ss a") }.getOrNull()
            ?: DateParser.parseDate(text, "d MMM yyyy, E")?.atStartOfDay()
    }
}
