package com.alromex.net.model.response.property.collection

import ei.c_2

/**
 * Both values stay plain Strings, and startTime is not parsed here.
 */
data class AppointmentBookingTimeSlotResp(
    @field:c_2("timeSlotId") val timeSlotId: String,
    @field:c_2("startTime") val startTime: String,
)
