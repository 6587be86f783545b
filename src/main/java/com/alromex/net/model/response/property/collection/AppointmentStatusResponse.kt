/*
 * Decodes the appointment status from JSON: allow flags for booking, cancelling and printing, a
 * separate disable-cancel flag, a display message, and bookingDetails, which stays null when the
 * JSON omits it or sets it to null.
 */
package com.alromex.net.model.response.property.collection

import com.google.gson.annotations.SerializedName

data class AppointmentStatusResponse(
    @field:SerializedName("allowBookNewAppointment") val allowBookNewAppointment: Boolean,
    @field:SerializedName("allowCancelAppointment") val allowCancelAppointment: Boolean,
    @field:SerializedName("allowPrintAppointment") val allowPrintAppointment: Boolean,
    @field:SerializedName("bookingDetails") val bookingDetails: AppointmentBookingDetailResponse?,
    @field:SerializedName("displayMessage") val displayMessage: String,
    @field:SerializedName("disableCancelAppointment") val disableCancelAppointment: Boolean,
)
