package com.zenneto.citynexus.live.feature.appointment

import app.api2.ApiError
import app.appointment.AppointmentSharedState
import app.appointment2.CollectionUiModel
import app.appointment2.TimeSlotUiModel
import app.appointment2.WalkthroughUiModel
import app.collection.KeyCollectionType
import app.collection.SubmitAppointParam
import appointment.RepresentativeOnBehalfData
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.live.feature.appointment.select_key.KeyCollectionMethodUiModel
import model.PropertyInfo

/*
 * The Kotlin forms the appointment view model builds and copies the flow's (Java) models with: named values, the
 * left-out ones taking the defaults of the models' defaulting constructors.
 */

fun AppointmentSharedState(
    propertyId: String = "",
    unitId: String = "",
    selectedProperty: PropertyInfo,
): AppointmentSharedState = AppointmentSharedState(
    false, null, false, propertyId, unitId, selectedProperty, null, null, null, null, null, "+65",
    RepresentativeOnBehalfData(), null,
)

fun AppointmentSharedState.copy(
    loading: Boolean = this.loading,
    error: ApiError? = this.error,
    succeeded: Boolean = this.succeeded,
    selectedKey: KeyCollectionMethodUiModel? = this.selectedKey,
    collection: CollectionUiModel? = this.collection,
    walkthrough: WalkthroughUiModel? = this.walkthrough,
    reminderMail: String? = this.reminderMail,
    reminderPhone: String? = this.reminderPhone,
    reminderCountryCode: String = this.reminderCountryCode,
    representativeData: RepresentativeOnBehalfData = this.representativeData,
    courierDesc: String? = this.courierDesc,
): AppointmentSharedState = copy(
    loading, error, succeeded, propertyId, unitId, selectedProperty, selectedKey, collection, walkthrough,
    reminderMail, reminderPhone, reminderCountryCode, representativeData, courierDesc,
)

fun CollectionUiModel(type: CollectionType, date: String? = null, timeSlot: TimeSlotUiModel? = null, address: String? = null): CollectionUiModel =
    CollectionUiModel(type, date, timeSlot, address)

fun CollectionUiModel.copy(
    date: String? = this.date,
    timeSlot: TimeSlotUiModel? = this.timeSlot,
    address: String? = this.address,
): CollectionUiModel = copy(type, date, timeSlot, address)

fun WalkthroughUiModel(walkthrough: WalkthroughType, date: String? = null, timeSlot: TimeSlotUiModel? = null): WalkthroughUiModel =
    WalkthroughUiModel(walkthrough, date, timeSlot)

fun WalkthroughUiModel.copy(
    date: String? = this.date,
    timeSlot: TimeSlotUiModel? = this.timeSlot,
): WalkthroughUiModel = copy(walkthrough, date, timeSlot)

fun SubmitAppointParam(
    keyCollectionMethodType: KeyCollectionType,
    propertyId: String,
    unitId: String,
    collectionType: CollectionType,
    walkthroughType: WalkthroughType?,
    collectionBookingDate: String,
    collectionTimeslotId: String?,
    walkthroughBookingDate: String?,
    walkthroughTimeslotId: String?,
    isDefaultDeliveryAddress: Boolean?,
    deliveryAddress: String?,
    reminderEmail: String?,
    reminderMobile: String?,
    representativeName: String?,
    representativeMobileNumber: String?,
    representativeSignature: String?,
    representativeNric: String?,
    isOnBehalfRepresentative: Boolean,
    requestIP: String?,
    unused: Unit = Unit,
): SubmitAppointParam = SubmitAppointParam(
    keyCollectionMethodType, propertyId, unitId, collectionType, walkthroughType, collectionBookingDate,
    collectionTimeslotId, walkthroughBookingDate, walkthroughTimeslotId, isDefaultDeliveryAddress, deliveryAddress,
    reminderEmail, reminderMobile, representativeName, representativeMobileNumber, representativeSignature,
    representativeNric, isOnBehalfRepresentative, requestIP,
)
