package com.alromex.net.model.response.property.collection

/**
 * Unlike its sibling responses, message carries no c_2 annotation.
 */
data class AppointmentCourierTimeSlotResp(
    val message: String,
)
