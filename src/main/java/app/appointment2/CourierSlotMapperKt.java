/*
 * Converts courier and booking time slots into TimeSlotUiModel values for display and selection,
 * passing defaulting masks to its synthetic constructor.
 */
package app.appointment2;

import com.zenneto.citynexus.appointment_data.model.collection_appointment.CourierTimeSlot;

import app.collection.AppointmentBookingTimeSlot;

import dateutil.DateParser;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CourierSlotMapperKt {
    public static final TimeSlotUiModel fromCourierTimeSlot(CourierTimeSlot courierTimeSlot) {
        Intrinsics.checkNotNullParameter(courierTimeSlot, "<this>");
        // Mask 9 sets bit 1 (id becomes "") and bit 8 (enabled becomes true), so courier slots are
        // always enabled and carry no id.
        return new TimeSlotUiModel(null, courierTimeSlot.getSelectionText(), courierTimeSlot.getDisplayText(), false, 9, null);
    }

    public static final TimeSlotUiModel fromBookingTimeSlot(AppointmentBookingTimeSlot appointmentBookingTimeSlot) {
        Intrinsics.checkNotNullParameter(appointmentBookingTimeSlot, "<this>");
        // Reduces the booking's "dd/MM/yyyy hh:mm:ss a" date-time to an "h:mma" time. That time is
        // the selection label and its upper-cased copy is the display label, which getStartTime
        // can parse.
        String time = DateParser.reformat(appointmentBookingTimeSlot.getDateTime(), "dd/MM/yyyy hh:mm:ss a", "h:mma");
        TimeSlotUiModel.Companion companion = TimeSlotUiModel.Companion;
        String timeSlotId = appointmentBookingTimeSlot.getTimeSlotId();
        String upperCase = time.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Mask 8 only defaults enabled to true; the booking's own slot id is kept.
        return new TimeSlotUiModel(timeSlotId, time, upperCase, false, 8, null);
    }
}
