package com.alromex.net.model.response.property.collection

import ei.c_2

/**
 * Both fields are non-null; each annotation repeats its property's own name.
 */
data class AppointmentBookingDateResp(
    @c_2("bookingDate")
    val bookingDate: String,
    @c_2("isAvailable")
    val isAvailable: Boolean
)
