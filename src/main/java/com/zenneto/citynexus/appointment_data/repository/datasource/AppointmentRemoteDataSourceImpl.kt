package com.zenneto.citynexus.appointment_data.repository.datasource

import collection.AppointmentBookingDate
import app.collection.AppointmentBookingDateParam
import collection.AppointmentBookingTimeSlot
import app.collection.AppointmentBookingTimeSlotParam
import collection.AppointmentStatus
import app.collection.CancelAppointParam
import app.collection.CourierTimeSlotParam
import collection.KeyCollectionMethod
import app.collection.SubmitAppointParam
import collection.toAppointmentStatus
import collection.toBookingDate
import collection.toCancelAppointReq
import collection.toCourierTimeSlot
import collection.toKeyCollectionMethod
import collection.toSubmitAppointReq
import collection.toTimeSlot
import app.network.api.AppointmentApi
import app.repository.AppointmentRepository
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CourierTimeSlot
import com.zenneto.citynexus.util.result.unwrap as unwrapResponse

/**
 * Each call unwraps the API response and maps it to a domain model, without caching or retrying.
 */
class AppointmentRemoteDataSourceImpl(private val api: AppointmentApi) : AppointmentRepository {

    override suspend fun fetchAppointments(propertyId: String): List<KeyCollectionMethod> =
        api.getKeyCollectionMethods(propertyId).unwrapResponse().map { it.toKeyCollectionMethod() }

    override suspend fun findItem(propertyId: String, unitId: String): AppointmentStatus =
        api.getAppointmentStatus(propertyId, unitId).unwrapResponse().toAppointmentStatus()

    /**
     * courierOrOnsiteDate is sent as the courierDate query value, so onsite bookings also fill
     * that parameter.
     */
    override suspend fun fetchOptions(dateParam: AppointmentBookingDateParam): List<AppointmentBookingDate> =
        api.getBookingDates(
            propertyId = dateParam.propertyId,
            unitId = dateParam.unitId,
            month = dateParam.month,
            year = dateParam.year,
            collectionType = dateParam.collectionType,
            walkthroughType = dateParam.walkthroughType,
            courierDate = dateParam.courierOrOnsiteDate,
        ).unwrapResponse().map { it.toBookingDate() }

    /**
     * The slot date goes out under the courierDate name, the same parameter that fetchOptions
     * uses.
     */
    override suspend fun fetchSlots(timeSlotParam: AppointmentBookingTimeSlotParam): List<AppointmentBookingTimeSlot> =
        api.getTimeSlots(
            propertyId = timeSlotParam.propertyId,
            unitId = timeSlotParam.unitId,
            collectionType = timeSlotParam.collectionType,
            walkthroughType = timeSlotParam.walkthroughType,
            courierDate = timeSlotParam.timeSlotDate,
        ).unwrapResponse().map { it.toTimeSlot() }

    override suspend fun fetchDetail(propertyId: String, unitId: String, detailId: String): KeyCollectionMethod =
        api.getKeyCollectionMethod(propertyId, unitId, detailId).unwrapResponse().toKeyCollectionMethod()

    /**
     * A null response message becomes an empty string rather than null, so callers always receive
     * a non-null String.
     */
    override suspend fun submitRequest(submitParam: SubmitAppointParam): String =
        api.submitAppointment(submitParam.toSubmitAppointReq())
            .unwrapResponse().message.orEmpty()

    /**
     * This sends a cancellation, not a read. A null message comes back as an empty string, so
     * callers cannot tell an absent message from a blank one.
     */
    override suspend fun fetchReference(cancelParam: CancelAppointParam): String =
        api.cancelAppointment(cancelParam.toCancelAppointReq()).unwrapResponse().message.orEmpty()

    override suspend fun fetchTimeSlot(courierParam: CourierTimeSlotParam): CourierTimeSlot =
        api.getCourierTimeSlots(courierParam.propertyId, courierParam.unitId, courierParam.timeSlotDate)
            .unwrapResponse().toCourierTimeSlot()
}
