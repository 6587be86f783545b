package com.zenneto.citynexus.live.feature.appointment.collection

import app.appointment.AppointmentSharedState
import app.appointment2.CollectionUiModel
import app.appointment2.TimeSlotUiModel
import app.collection.AppointmentBookingDateParam
import app.collection.AppointmentBookingTimeSlotParam
import app.collection.CourierTimeSlotParam
import com.zenneto.citynexus.live.feature.appointment.select_key.KeyCollectionMethodUiModel

/* The names and Kotlin forms the collection step reads the booking's shared state and builds its requests with. */

/** The collection being booked. */
val AppointmentSharedState.collectionUi: CollectionUiModel?
    get() = collection

/** The collection method picked. */
val AppointmentSharedState.keyMethod: KeyCollectionMethodUiModel?
    get() = selectedKey

fun TimeSlotUiModel(timeSlotId: String = "", selectionLabel: String, displayLabel: String, enabled: Boolean = true): TimeSlotUiModel =
    TimeSlotUiModel(timeSlotId, selectionLabel, displayLabel, enabled)

fun AppointmentBookingDateParam(
    collectionType: String,
    courierOrOnsiteDate: String,
    month: Int,
    propertyId: String,
    unitId: String,
    walkthroughType: String,
    year: Int,
): AppointmentBookingDateParam = AppointmentBookingDateParam(collectionType, courierOrOnsiteDate, month, propertyId, unitId, walkthroughType, year)

fun AppointmentBookingTimeSlotParam(
    collectionType: String,
    propertyId: String,
    timeSlotDate: String,
    unitId: String,
    walkthroughType: String,
): AppointmentBookingTimeSlotParam = AppointmentBookingTimeSlotParam(collectionType, propertyId, timeSlotDate, unitId, walkthroughType)

fun CourierTimeSlotParam(propertyId: String, timeSlotDate: String, unitId: String): CourierTimeSlotParam =
    CourierTimeSlotParam(propertyId, timeSlotDate, unitId)
