package app.collection

/** A bookable slot of a day: its start ("dd/MM/yyyy hh:mm:ss a") and the id a booking names. */
data class AppointmentBookingTimeSlot(
    val dateTime: String,
    val timeSlotId: String,
)
