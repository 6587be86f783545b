package com.zenneto.citynexus.live.feature.appointment.myappointments

import app.collection.AppointmentStatus
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType

/**
 * The Kotlin form of AppointmentStatusUiModel.java (read as `default` and built by `from`); that copy stays out of
 * the build. The defaults are those of its defaulting constructor.
 */
data class AppointmentStatusUiModel(
    val bookable: Boolean,
    val cancelable: Boolean,
    val disableCancel: Boolean,
    val shouldShowLOA: Boolean,
    val message: String,
    val collectionDate: String = "",
    val collectionType: String = "",
    val deliveryAddress: String? = null,
    val walkthroughType: String? = null,
    val walkthroughDate: String? = null,
    val bookingReferences: String = "",
    val cancellationInfo: String = "appointment",
    val courierDesc: String? = null,
    val courierOrOnsiteDate: String = "",
) {
    companion object {
        val DEFAULT = AppointmentStatusUiModel(false, true, true, false, "Development has not obtained TOP yet.", "28 May 2023 (Tue) 2:00 PM", "Onsite Key Collection & Onsite Unit Walkthrough", null)

        val default: AppointmentStatusUiModel
            get() = DEFAULT

        /**
         * The unit's status as the list shows it: bookable while a new appointment may be made; a booked one shows
         * its collection (the method, its date and time) and walkthrough, and its letter of authorisation when a
         * representative collects the keys; what the cancel sheet names it by is its method and date.
         */
        fun from(status: AppointmentStatus): AppointmentStatusUiModel {
            val detail = status.bookingDetails
            val collection = when (detail?.collectionType) {
                CollectionType.COURIER -> "Local Courier Delivery"
                CollectionType.ONSITE -> "Onsite Key Collection"
                null -> ""
            }
            val walkthrough = when (detail?.walkthroughType) {
                WalkthroughType.VIRTUAL -> "Virtual Unit Walkthrough"
                WalkthroughType.PHYSICAL -> "Onsite Unit Walkthrough"
                null -> null
            }
            val collectionDate = detail?.courierOrOnsiteBookingTime ?: detail?.dateOfAppointment.orEmpty()
            return AppointmentStatusUiModel(
                bookable = status.isAllowBookNewAppointment,
                cancelable = status.isAllowCancelAppointment,
                disableCancel = status.isDisableCancel,
                shouldShowLOA = !detail?.onBehalfName.isNullOrEmpty(),
                message = status.displayMessage.orEmpty(),
                collectionDate = collectionDate,
                collectionType = if (walkthrough == null) collection else "$collection & $walkthrough",
                deliveryAddress = detail?.deliveryAddress?.takeIf { it.isNotEmpty() },
                walkthroughType = walkthrough,
                walkthroughDate = detail?.virtualOrPhysicalWalkthroughBookingTime?.takeIf { it.isNotEmpty() },
                bookingReferences = detail?.bookingReferences.orEmpty(),
                cancellationInfo = if (detail == null) "appointment" else "$collection appointment on $collectionDate",
                courierDesc = detail?.courierDescription,
                courierOrOnsiteDate = detail?.dateOfAppointment.orEmpty(),
            )
        }
    }
}
