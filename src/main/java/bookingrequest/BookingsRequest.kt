package bookingrequest

import app.booking.GetBookingsPayloadCriteria

/** The search for meeting rooms and their bookings: the criteria of the filter. */
data class BookingsRequest(val criteria: GetBookingsPayloadCriteria)
