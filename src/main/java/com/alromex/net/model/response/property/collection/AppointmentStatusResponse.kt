package com.alromex.net.model.response.property.collection

import ei.c_2

/**
 * bookingDetails may be null, so check it before reading. allowCancelAppointment and
 * disableCancelAppointment are separate flags.
 */
data class AppointmentStatusResponse(
    @field:c_2("allowBookNewAppointment") val allowBookNewAppointment: Boolean,
    @field:c_2("allowCancelAppointment") val allowCancelAppointment: Boolean,
    @field:c_2("allowPrintAppointment") val allowPrintAppointment: Boolean,
    @field:c_2("bookingDetails") val bookingDetails: AppointmentBookingDetailResponse?,
    @field:c_2("displayMessage") val displayMessage: String,
    @field:c_2("disableCancelAppointment") val disableCancelAppointment: Boolean,
)
