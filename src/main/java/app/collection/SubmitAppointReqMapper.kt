package app.collection

import com.alromex.net.model.request.property.collection.SubmitAppointReq
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType

/**
 * The request of a booking: the collection date and slot go under the courier or on-site names of its
 * collection type, the walkthrough's under the physical or virtual names; the fields of the other kinds stay empty.
 * A reminder is asked for by giving its email or mobile.
 */
fun SubmitAppointParam.toSubmitAppointReq(): SubmitAppointReq {
    val courier = collectionType == CollectionType.COURIER
    val onsite = collectionType == CollectionType.ONSITE
    val physical = walkthroughType == WalkthroughType.PHYSICAL
    val virtual = walkthroughType == WalkthroughType.VIRTUAL
    return SubmitAppointReq(
        collectionType = collectionType?.name.orEmpty(),
        courierBookingDate = if (courier) collectionBookingDate.orEmpty() else "",
        deliveryAddress = deliveryAddress.orEmpty(),
        deliveryPreference = null,
        isCheckEmail = !reminderEmail.isNullOrEmpty(),
        isCheckSMS = !reminderMobile.isNullOrEmpty(),
        keyCollectedBy = null,
        onSiteBookingDate = if (onsite) collectionBookingDate.orEmpty() else "",
        onSiteTimeslotId = if (onsite) collectionTimeslotId.orEmpty() else "",
        onsiteAndPhysicalWalkthroughBookingDate = if (onsite && physical) walkthroughBookingDate.orEmpty() else "",
        onsiteAndPhysicalWalkthroughTimeslotId = if (onsite && physical) walkthroughTimeslotId.orEmpty() else "",
        physicalWalkthroughBookingDate = if (physical) walkthroughBookingDate.orEmpty() else "",
        physicalWalkthroughTimeslotId = if (physical) walkthroughTimeslotId.orEmpty() else "",
        propertyId = propertyId.orEmpty(),
        reminderEmail = reminderEmail.orEmpty(),
        reminderMobile = reminderMobile.orEmpty(),
        representativeMobileNumber = representativeMobileNumber.orEmpty(),
        representativeNric = representativeNric.orEmpty(),
        representativeName = representativeName.orEmpty(),
        representativeSignature = representativeSignature.orEmpty(),
        requestIP = requestIP.orEmpty(),
        unitId = unitId.orEmpty(),
        virtualWalkthroughBookingDate = if (virtual) walkthroughBookingDate.orEmpty() else "",
        virtualWalkthroughTimeslotId = if (virtual) walkthroughTimeslotId.orEmpty() else "",
        walkthroughType = walkthroughType?.name,
    )
}
