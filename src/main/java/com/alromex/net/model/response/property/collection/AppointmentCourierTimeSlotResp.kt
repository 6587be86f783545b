package com.alromex.net.model.response.property.collection

/**
 * Unlike its sibling responses, message carries no @SerializedName annotation.
 */
data class AppointmentCourierTimeSlotResp(
    val message: String,
)
