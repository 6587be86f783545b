/*
 * Holds one booked appointment's details as Gson decodes them from JSON, each property bound by
 * its field annotation to the JSON key of the same name. AppointmentStatusResponse nests it as its
 * nullable bookingDetails.
 */
package com.alromex.net.model.response.property.collection

import com.google.gson.annotations.SerializedName

/**
 * Only the String? properties (walkthrough type and time, courier end time and description,
 * on-behalf country code, delivery address) are declared absent-able. Gson sets fields by
 * reflection, so a key missing from a non-null property still leaves null there.
 */
data class AppointmentBookingDetailResponse(
    @field:SerializedName("dateOfAppointment") val dateOfAppointment: String,
    @field:SerializedName("collectionType") val collectionType: String,
    @field:SerializedName("walkthroughType") val walkthroughType: String?,
    @field:SerializedName("courierOrOnsiteBookingTime") val courierOrOnsiteBookingTime: String,
    @field:SerializedName("virtualOrPhysicalWalkthroughBookingTime") val virtualOrPhysicalWalkthroughBookingTime: String?,
    @field:SerializedName("courierBookingEndTime") val courierBookingEndTime: String?,
    @field:SerializedName("courierDescription") val courierDescription: String?,
    @field:SerializedName("smsReminder") val smsReminder: Boolean,
    @field:SerializedName("emailReminder") val emailReminder: Boolean,
    @field:SerializedName("email") val email: String,
    @field:SerializedName("mobileCountryCode") val mobileCountryCode: String,
    @field:SerializedName("mobile") val mobile: String,
    @field:SerializedName("keyCollectedBy") val keyCollectedBy: String,
    @field:SerializedName("onBehalfContact") val onBehalfContact: String,
    @field:SerializedName("onBehalfContactCountryCode") val onBehalfContactCountryCode: String?,
    @field:SerializedName("onBehalfNRIC") val onBehalfNRIC: String,
    @field:SerializedName("onBehalfName") val onBehalfName: String,
    @field:SerializedName("deliveryAddress") val deliveryAddress: String?,
    @field:SerializedName("bookingReferences") val bookingReferences: String,
)
