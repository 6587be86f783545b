/*
 * Pairs a booking date string with its availability; SerializedName pins the JSON keys, so
 * renaming the properties keeps parsing intact.
 */
package com.alromex.net.model.response.property.collection

import com.google.gson.annotations.SerializedName

data class AppointmentBookingDateResp(
    @SerializedName("bookingDate")
    val bookingDate: String,
    @SerializedName("isAvailable")
    val isAvailable: Boolean
)
