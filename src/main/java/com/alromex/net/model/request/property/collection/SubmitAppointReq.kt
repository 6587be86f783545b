package com.alromex.net.model.request.property.collection

import ei.c_2

/**
 * Request parameters for submitting an appointment. Only deliveryPreference, keyCollectedBy and
 * walkthroughType may be null. Every other field is non-null, so callers must supply a value for
 * each booking date and timeslot pair (courier, on-site, physical, virtual and combined). Each c_2
 * name repeats its property name, so a rename must update both.
 */
data class SubmitAppointReq(
    @c_2("collectionType")
    val collectionType: String,
    @c_2("courierBookingDate")
    val courierBookingDate: String,
    @c_2("deliveryAddress")
    val deliveryAddress: String,
    @c_2("deliveryPreference")
    val deliveryPreference: String?,
    @c_2("isCheckEmail")
    val isCheckEmail: Boolean,
    @c_2("isCheckSMS")
    val isCheckSMS: Boolean,
    @c_2("keyCollectedBy")
    val keyCollectedBy: String?,
    @c_2("onSiteBookingDate")
    val onSiteBookingDate: String,
    @c_2("onSiteTimeslotId")
    val onSiteTimeslotId: String,
    @c_2("onsiteAndPhysicalWalkthroughBookingDate")
    val onsiteAndPhysicalWalkthroughBookingDate: String,
    @c_2("onsiteAndPhysicalWalkthroughTimeslotId")
    val onsiteAndPhysicalWalkthroughTimeslotId: String,
    @c_2("physicalWalkthroughBookingDate")
    val physicalWalkthroughBookingDate: String,
    @c_2("physicalWalkthroughTimeslotId")
    val physicalWalkthroughTimeslotId: String,
    @c_2("propertyId")
    val propertyId: String,
    @c_2("reminderEmail")
    val reminderEmail: String,
    @c_2("reminderMobile")
    val reminderMobile: String,
    @c_2("representativeMobileNumber")
    val representativeMobileNumber: String,
    @c_2("representativeNric")
    val representativeNric: String,
    @c_2("representativeName")
    val representativeName: String,
    @c_2("representativeSignature")
    val representativeSignature: String,
    @c_2("requestIP")
    val requestIP: String,
    @c_2("unitId")
    val unitId: String,
    @c_2("virtualWalkthroughBookingDate")
    val virtualWalkthroughBookingDate: String,
    @c_2("virtualWalkthroughTimeslotId")
    val virtualWalkthroughTimeslotId: String,
    @c_2("walkthroughType")
    val walkthroughType: String?
)
