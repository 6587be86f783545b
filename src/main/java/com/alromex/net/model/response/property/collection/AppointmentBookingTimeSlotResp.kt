/*
 * Decodes one bookable time slot, its id and start time, from JSON via Gson.
 */
package com.alromex.net.model.response.property.collection

import com.google.gson.annotations.SerializedName

data class AppointmentBookingTimeSlotResp(
    @field:SerializedName("timeSlotId") val timeSlotId: String,
    @field:SerializedName("startTime") val startTime: String,
)
