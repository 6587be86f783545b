package com.zenneto.citynexus.live.feature.appointment.detail

import app.api2.ApiError
import appointment.RepresentativeOnBehalfData
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.live.feature.appointment.summary.RepresentativeType
import java.time.LocalDateTime
import model.PropertyInfo

/** The detail page's state: the unit's booked appointment, a notice to show under it, loading and an error. */
data class AppointmentDetailUiState(
    val detail: AppointmentDetailItem = AppointmentDetailItem(),
    val notice: Notice? = null,
    val isLoading: Boolean = false,
    val error: ApiError? = null,
) {
    /** A notice of the backend's (HTML). */
    data class Notice(val text: String)

    fun clearError(): AppointmentDetailUiState = copy(error = null)

    companion object {
        fun initial(): AppointmentDetailUiState = AppointmentDetailUiState()
    }
}

/**
 * A booked appointment as the detail page shows it: the unit and the booking reference (id), the collection (its
 * method, time, delivery address, the courier's note), the walkthrough, who collects and where the reminders go, and
 * whether it can be cancelled or a cancellation is pending (with the backend's message).
 */
data class AppointmentDetailItem(
    val propertyInfo: PropertyInfo = PropertyInfo("", null, "", null, null),
    val id: String = "",
    val title: String = "",
    val collectionType: CollectionType = CollectionType.ONSITE,
    val collectionMethod: String = "",
    val dateTime: LocalDateTime = LocalDateTime.now(),
    val deliveryAddress: String? = null,
    val note: String? = null,
    val walkthroughTitle: String? = null,
    val walkthroughDescription: String? = null,
    val walkthroughDateTime: LocalDateTime? = null,
    val representative: RepresentativeOnBehalfData = RepresentativeOnBehalfData(),
    val reminderEmail: String? = null,
    val reminderSms: String? = null,
    val reminderCountryCode: String? = null,
    val canCancel: Boolean = false,
    val isCancelRequested: Boolean = false,
    val cancelRequestMessage: String = "",
)

/** Who collects the keys. */
internal val RepresentativeOnBehalfData.type: RepresentativeType
    get() = representativeType
