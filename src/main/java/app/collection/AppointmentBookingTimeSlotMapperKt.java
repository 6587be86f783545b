package app.collection;

import com.alromex.net.model.response.property.collection.AppointmentBookingTimeSlotResp;

public final class AppointmentBookingTimeSlotMapperKt {
	public static final AppointmentBookingTimeSlot toTimeSlot(AppointmentBookingTimeSlotResp resp) {
		nv.p_2.i(resp, "<this>");
		// The argument order is start time, then slot id.
		return new AppointmentBookingTimeSlot(resp.getStartTime(), resp.getTimeSlotId());
	}
}
