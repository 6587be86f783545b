/*
 * Builds an AppointmentDetail from an AppointmentStatus and its property unit, or returns null
 * when the status has no booking details. allowBookNewAppointment is not copied across.
 */
package app.collection;

import model.PropertyInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentDetailMapperKt {
	public static final AppointmentDetail toAppointmentDetail(AppointmentStatus status, PropertyInfo propertyUnit) {
		Intrinsics.checkNotNullParameter(status, "<this>");
		Intrinsics.checkNotNullParameter(propertyUnit, "propertyUnit");
		AppointmentBookingDetail bookingDetails = status.getBookingDetails();
		// Checking for null before the constructor turns a missing booking into a null result
		// instead of the constructor's exception.
		return bookingDetails != null
				? new AppointmentDetail(propertyUnit, status.isAllowCancelAppointment(), status.isDisableCancel(), status.isAllowPrintAppointment(), bookingDetails, status.getDisplayMessage())
				: null;
	}
}
