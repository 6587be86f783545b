package com.alromex.net.model.response.property.collection

import ei.c_2

/**
 * Only walkthroughType, the walkthrough booking time, courier end time, courier description,
 * on-behalf country code and deliveryAddress are nullable. Every other field is non-null, and
 * bookingReferences is a single String rather than a list.
 */
data class AppointmentBookingDetailResponse(
    @field:c_2("dateOfAppointment") val dateOfAppointment: String,
    @field:c_2("collectionType") val collectionType: String,
    @field:c_2("walkthroughType") val walkthroughType: String?,
    @field:c_2("courierOrOnsiteBookingTime") val courierOrOnsiteBookingTime: String,
    @field:c_2("virtualOrPhysicalWalkthroughBookingTime") val virtualOrPhysicalWalkthroughBookingTime: String?,
    @field:c_2("courierBookingEndTime") val courierBookingEndTime: String?,
    @field:c_2("courierDescription") val courierDescription: String?,
    @field:c_2("smsReminder") val smsReminder: Boolean,
    @field:c_2("emailReminder") val emailReminder: Boolean,
    @field:c_2("email") val email: String,
    @field:c_2("mobileCountryCode") val mobileCountryCode: String,
    @field:c_2("mobile") val mobile: String,
    @field:c_2("keyCollectedBy") val keyCollectedBy: String,
    @field:c_2("onBehalfContact") val onBehalfContact: String,
    @field:c_2("onBehalfContactCountryCode") val onBehalfContactCountryCode: String?,
    @field:c_2("onBehalfNRIC") val onBehalfNRIC: String,
    @field:c_2("onBehalfName") val onBehalfName: String,
    @field:c_2("deliveryAddress") val deliveryAddress: String?,
    @field:c_2("bookingReferences") val bookingReferences: String,
)
