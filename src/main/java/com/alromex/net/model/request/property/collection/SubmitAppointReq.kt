package com.alromex.net.model.request.property.collection

import com.google.gson.annotations.SerializedName

/**
 * Request parameters for submitting an appointment. Only deliveryPreference, keyCollectedBy and
 * walkthroughType may be null. Every other field is non-null, so callers must supply a value for
 * each booking date and timeslot pair (courier, on-site, physical, virtual and combined). Each SerializedName
 * name repeats its property name, so a rename must update both.
 */
data class SubmitAppointReq(
    @SerializedName("collectionType")
    val collectionType: String,
    @SerializedName("courierBookingDate")
    val courierBookingDate: String,
    @SerializedName("deliveryAddress")
    val deliveryAddress: String,
    @SerializedName("deliveryPreference")
    val deliveryPreference: String?,
    @SerializedName("isCheckEmail")
    val isCheckEmail: Boolean,
    @SerializedName("isCheckSMS")
    val isCheckSMS: Boolean,
    @SerializedName("keyCollectedBy")
    val keyCollectedBy: String?,
    @SerializedName("onSiteBookingDate")
    val onSiteBookingDate: String,
    @SerializedName("onSiteTimeslotId")
    val onSiteTimeslotId: String,
    @SerializedName("onsiteAndPhysicalWalkthroughBookingDate")
    val onsiteAndPhysicalWalkthroughBookingDate: String,
    @SerializedName("onsiteAndPhysicalWalkthroughTimeslotId")
    val onsiteAndPhysicalWalkthroughTimeslotId: String,
    @SerializedName("physicalWalkthroughBookingDate")
    val physicalWalkthroughBookingDate: String,
    @SerializedName("physicalWalkthroughTimeslotId")
    val physicalWalkthroughTimeslotId: String,
    @SerializedName("propertyId")
    val propertyId: String,
    @SerializedName("reminderEmail")
    val reminderEmail: String,
    @SerializedName("reminderMobile")
    val reminderMobile: String,
    @SerializedName("representativeMobileNumber")
    val representativeMobileNumber: String,
    @SerializedName("representativeNric")
    val representativeNric: String,
    @SerializedName("representativeName")
    val representativeName: String,
    @SerializedName("representativeSignature")
    val representativeSignature: String,
    @SerializedName("requestIP")
    val requestIP: String,
    @SerializedName("unitId")
    val unitId: String,
    @SerializedName("virtualWalkthroughBookingDate")
    val virtualWalkthroughBookingDate: String,
    @SerializedName("virtualWalkthroughTimeslotId")
    val virtualWalkthroughTimeslotId: String,
    @SerializedName("walkthroughType")
    val walkthroughType: String?
)
