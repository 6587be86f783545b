package com.zenneto.citynexus.appointment_data.model.collection_appointment

/** The courier's delivery window for a day, as the backend words it (AppointmentCourierTimeSlotResp.message). */
data class CourierTimeSlot(val message: String?) {
    val label: String
        get() = message.orEmpty()

    val selectionText: String
        get() = label

    val displayText: String
        get() = label
}
