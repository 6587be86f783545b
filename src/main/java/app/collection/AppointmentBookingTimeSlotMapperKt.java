/*
 * Turns a network AppointmentBookingTimeSlotResp into an AppointmentBookingTimeSlot by passing its
 * start time and slot id to the constructor. A null response throws.
 */
package app.collection;

import com.alromex.net.model.response.property.collection.AppointmentBookingTimeSlotResp;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentBookingTimeSlotMapperKt {
	public static final AppointmentBookingTimeSlot toTimeSlot(AppointmentBookingTimeSlotResp resp) {
		Intrinsics.checkNotNullParameter(resp, "<this>");
		return new AppointmentBookingTimeSlot(resp.getStartTime(), resp.getTimeSlotId());
	}
}
