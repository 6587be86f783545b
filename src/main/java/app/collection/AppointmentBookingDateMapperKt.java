package app.collection;

import com.alromex.net.model.response.property.collection.AppointmentBookingDateResp;

public final class AppointmentBookingDateMapperKt {
	public static final AppointmentBookingDate toBookingDate(AppointmentBookingDateResp resp) {
		nv.p_2.i(resp, "<this>");
		// Copies the response's date and availability unchanged.
		return new AppointmentBookingDate(resp.getBookingDate(), resp.isAvailable());
	}
}
