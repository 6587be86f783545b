/*
 * Converts a network AppointmentBookingDateResp into an AppointmentBookingDate by copying its date
 * and availability flag. A null response throws.
 */
package app.collection;

import com.alromex.net.model.response.property.collection.AppointmentBookingDateResp;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentBookingDateMapperKt {
	public static final AppointmentBookingDate toBookingDate(AppointmentBookingDateResp resp) {
		Intrinsics.checkNotNullParameter(resp, "<this>");
		return new AppointmentBookingDate(resp.getBookingDate(), resp.isAvailable());
	}
}
