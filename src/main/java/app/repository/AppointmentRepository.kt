package app.repository

import app.collection.AppointmentBookingDate
import app.collection.AppointmentBookingDateParam
import app.collection.AppointmentBookingTimeSlot
import app.collection.AppointmentBookingTimeSlotParam
import app.collection.AppointmentStatus
import app.collection.CancelAppointParam
import app.collection.CourierTimeSlotParam
import app.collection.KeyCollectionMethod
import app.collection.SubmitAppointParam
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CourierTimeSlot
import model.PropertyInfo

/**
 * The Kotlin form of AppointmentRepository.java (which declares these suspend functions as Java sees them, with
 * their continuations); that copy stays out of the build.
 */
interface AppointmentRepository {
    suspend fun fetchAppointments(id: String): List<KeyCollectionMethod>

    suspend fun fetchOptions(appointmentBookingDateParam: AppointmentBookingDateParam): List<AppointmentBookingDate>

    suspend fun fetchReference(cancelAppointParam: CancelAppointParam): String

    suspend fun fetchSlots(appointmentBookingTimeSlotParam: AppointmentBookingTimeSlotParam): List<AppointmentBookingTimeSlot>

    suspend fun fetchTimeSlot(courierTimeSlotParam: CourierTimeSlotParam): CourierTimeSlot

    /**
     * Unlike fetchAppointments, this looks up a single KeyCollectionMethod, so it needs the unit
     * and detail ids as well as the property id.
     */
    suspend fun fetchDetail(propertyId: String, unitId: String, detailId: String): KeyCollectionMethod

    suspend fun findItem(propertyId: String, unitId: String): AppointmentStatus

    suspend fun submitRequest(submitAppointParam: SubmitAppointParam): String

    /* The names the screens' view models call these by (one repository under the five names they import). */

    suspend fun getAppointments(property: PropertyInfo): AppointmentStatus = findItem(property.propertyId, property.unitId)

    suspend fun getAppointment(property: PropertyInfo): AppointmentStatus = getAppointments(property)

    suspend fun fetchKeyCollectionMethods(propertyId: String): List<KeyCollectionMethod> = fetchAppointments(propertyId)

    suspend fun getBookingDates(param: AppointmentBookingDateParam): List<AppointmentBookingDate> = fetchOptions(param)

    suspend fun fetchDates(param: AppointmentBookingDateParam): List<AppointmentBookingDate> = fetchOptions(param)

    suspend fun getBookingTimeSlots(param: AppointmentBookingTimeSlotParam): List<AppointmentBookingTimeSlot> = fetchSlots(param)

    suspend fun fetchTimeSlots(param: AppointmentBookingTimeSlotParam): List<AppointmentBookingTimeSlot> = fetchSlots(param)

    suspend fun getCourierTimeSlot(param: CourierTimeSlotParam): CourierTimeSlot = fetchTimeSlot(param)

    suspend fun submit(param: SubmitAppointParam): String = submitRequest(param)

    suspend fun cancel(param: CancelAppointParam): String = fetchReference(param)
}
