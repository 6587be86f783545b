/*
 * Wraps the message string of a courier time-slot response into a CourierTimeSlot, rejecting a
 * null response; the message is passed on as is, with no empty-string default.
 */
package app.collection;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.CourierTimeSlot;
import com.alromex.net.model.response.property.collection.AppointmentCourierTimeSlotResp;
import kotlin.jvm.internal.Intrinsics;

public final class CourierTimeSlotMapperKt {

    public static final CourierTimeSlot toCourierTimeSlot(AppointmentCourierTimeSlotResp appointmentCourierTimeSlotResp) {
        Intrinsics.checkNotNullParameter(appointmentCourierTimeSlotResp, "<this>");
        return new CourierTimeSlot(appointmentCourierTimeSlotResp.getMessage());
    }
}
