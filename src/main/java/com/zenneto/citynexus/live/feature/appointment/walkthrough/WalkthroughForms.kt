package com.zenneto.citynexus.live.feature.appointment.walkthrough

import app.collection.AppointmentBookingDateParam
import app.collection.AppointmentBookingTimeSlotParam

/*
 * The Kotlin forms the walkthrough step builds its requests with, under the names it gives the values: the days of a
 * month after the collection's day (sent as courierOrOnsiteDate), and the walkthrough slots of a day.
 */

fun AppointmentBookingDateParam(
    collectionType: String,
    bulkListingCollectionDate: String,
    fromMonth: Int,
    propertyId: String,
    unitId: String,
    walkThroughType: String,
    fromYear: Int,
): AppointmentBookingDateParam =
    AppointmentBookingDateParam(collectionType, bulkListingCollectionDate, fromMonth, propertyId, unitId, walkThroughType, fromYear)

fun AppointmentBookingTimeSlotParam(
    collectionType: String,
    propertyId: String,
    startDate: String,
    unitId: String,
    walkThroughType: String,
): AppointmentBookingTimeSlotParam = AppointmentBookingTimeSlotParam(collectionType, propertyId, startDate, unitId, walkThroughType)
