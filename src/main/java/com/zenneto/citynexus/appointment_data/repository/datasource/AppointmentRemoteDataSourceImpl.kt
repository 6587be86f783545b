/*
 * Implements AppointmentRepository by forwarding each call to AppointmentApi, passing every
 * response through unwrap (imported as unwrapResponse) and converting the payload with a mapper
 * from app.collection. Query methods split their parameter objects into separate api arguments,
 * while submit and cancel parameters are first converted whole into request objects. The class
 * holds no state beyond the api reference, so its calls are independent and need no particular
 * order.
 */
package com.zenneto.citynexus.appointment_data.repository.datasource

import app.collection.AppointmentBookingDate
import app.collection.AppointmentBookingDateParam
import app.collection.AppointmentBookingTimeSlot
import app.collection.AppointmentBookingTimeSlotParam
import app.collection.AppointmentStatus
import app.collection.CancelAppointParam
import app.collection.CourierTimeSlotParam
import app.collection.KeyCollectionMethod
import app.collection.SubmitAppointParam
import app.collection.AppointmentBookingDateMapperKt
import app.collection.AppointmentBookingTimeSlotMapperKt
import app.collection.AppointmentMappersKt
import app.collection.CancelAppointParamMapperKt
import app.collection.CourierTimeSlotMapperKt
import app.collection.KeyCollectionMethodMapperKt
import app.collection.toSubmitAppointReq
import app.network.api.AppointmentApi
import app.repository.AppointmentRepository
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CourierTimeSlot
import com.zenneto.citynexus.util.result.unwrap as unwrapResponse

/**
 * Every method is suspend and hands its work straight to api; nothing here caches, retries or
 * catches, so any failure surfaces however unwrap reports it.
 */
class AppointmentRemoteDataSourceImpl(private val api: AppointmentApi) : AppointmentRepository {

    /**
     * Each returned entry is mapped one by one, so an empty response yields an empty list.
     */
    override suspend fun fetchAppointments(propertyId: String): List<KeyCollectionMethod> =
        api.getKeyCollectionMethods(propertyId).unwrapResponse().map { KeyCollectionMethodMapperKt.toKeyCollectionMethod(it) }

    /**
     * One unwrapped response becomes one AppointmentStatus.
     */
    override suspend fun findItem(propertyId: String, unitId: String): AppointmentStatus =
        AppointmentMappersKt.toAppointmentStatus(api.getAppointmentStatus(propertyId, unitId).unwrapResponse())

    /**
     * courierOrOnsiteDate is sent as the courierOrOnsiteDate query value, so onsite bookings also fill
     * that parameter.
     */
    override suspend fun fetchOptions(dateParam: AppointmentBookingDateParam): List<AppointmentBookingDate> =
        api.getBookingDates(
            dateParam.propertyId,
            dateParam.unitId,
            dateParam.month,
            dateParam.year,
            dateParam.collectionType,
            dateParam.walkthroughType,
            dateParam.courierOrOnsiteDate,
        ).unwrapResponse().map { AppointmentBookingDateMapperKt.toBookingDate(it) }

    /**
     * The slot date goes out under the timeSlotDate name.
     */
    override suspend fun fetchSlots(timeSlotParam: AppointmentBookingTimeSlotParam): List<AppointmentBookingTimeSlot> =
        api.getTimeSlots(
            timeSlotParam.propertyId,
            timeSlotParam.unitId,
            timeSlotParam.collectionType,
            timeSlotParam.walkthroughType,
            timeSlotParam.timeSlotDate,
        ).unwrapResponse().map { AppointmentBookingTimeSlotMapperKt.toTimeSlot(it) }

    /**
     * The single unwrapped result goes through the same mapper that fetchAppointments applies to
     * each list entry.
     */
    override suspend fun fetchDetail(propertyId: String, unitId: String, detailId: String): KeyCollectionMethod =
        KeyCollectionMethodMapperKt.toKeyCollectionMethod(api.getKeyCollectionMethod(propertyId, unitId, detailId).unwrapResponse())

    /**
     * A null message becomes an empty string, so callers always get a non-null String.
     */
    override suspend fun submitRequest(submitParam: SubmitAppointParam): String =
        api.submitAppointment(submitParam.toSubmitAppointReq())
            .unwrapResponse().message.orEmpty()

    /**
     * The cancel request is built from the whole cancelParam, and a missing message likewise
     * becomes an empty string.
     */
    override suspend fun fetchReference(cancelParam: CancelAppointParam): String =
        api.cancelAppointment(CancelAppointParamMapperKt.toCancelAppointReq(cancelParam)).unwrapResponse().message.orEmpty()

    /**
     * Only propertyId, unitId and timeSlotDate are sent, and the whole payload maps to one
     * CourierTimeSlot rather than a list.
     */
    override suspend fun fetchTimeSlot(courierParam: CourierTimeSlotParam): CourierTimeSlot =
        CourierTimeSlotMapperKt.toCourierTimeSlot(api.getCourierTimeSlots(courierParam.propertyId, courierParam.unitId, courierParam.timeSlotDate)
            .unwrapResponse())
}
