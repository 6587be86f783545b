/*
 * Contract for the appointment data source, with every method in the compiled form of a Kotlin
 * suspend function. The last parameter is the coroutine continuation, and the Object return is
 * either the result or the coroutine suspension marker. Methods cover listing collection methods,
 * booking dates, time slots and a courier slot, looking up details and status, and submitting or
 * cancelling bookings.
 */
package app.repository;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.CourierTimeSlot;

import app.collection.AppointmentBookingDate;
import app.collection.AppointmentBookingDateParam;
import app.collection.AppointmentBookingTimeSlot;
import app.collection.AppointmentBookingTimeSlotParam;
import app.collection.AppointmentStatus;
import app.collection.CancelAppointParam;
import app.collection.CourierTimeSlotParam;
import app.collection.KeyCollectionMethod;
import app.collection.SubmitAppointParam;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface AppointmentRepository {
    Object fetchAppointments(String id, Continuation<? super List<KeyCollectionMethod>> continuation);

    Object fetchOptions(AppointmentBookingDateParam appointmentBookingDateParam, Continuation<? super List<AppointmentBookingDate>> continuation);

    /**
     * Takes the cancellation parameters and, like submitRequest, completes with a String.
     */
    Object fetchReference(CancelAppointParam cancelAppointParam, Continuation<? super String> continuation);

    Object fetchSlots(AppointmentBookingTimeSlotParam appointmentBookingTimeSlotParam, Continuation<? super List<AppointmentBookingTimeSlot>> continuation);

    Object fetchTimeSlot(CourierTimeSlotParam courierTimeSlotParam, Continuation<? super CourierTimeSlot> continuation);

    Object fetchDetail(String id, String code, String type, Continuation<? super KeyCollectionMethod> continuation);

    Object findItem(String id, String code, Continuation<? super AppointmentStatus> continuation);

    Object submitRequest(SubmitAppointParam submitAppointParam, Continuation<? super String> continuation);
}
