package app.collection;

import property.PropertyInfo;

public final class AppointmentDetailMapperKt {
	public static final AppointmentDetail toAppointmentDetail(AppointmentStatus status, PropertyInfo propertyUnit) {
		nv.p_2.i(status, "<this>");
		nv.p_2.i(propertyUnit, "propertyUnit");
		AppointmentBookingDetail bookingDetails = status.getBookingDetails();
		// Returns null when the status has no booking details. allowBookNewAppointment is not
		// carried over.
		return bookingDetails != null
				? new AppointmentDetail(propertyUnit, status.isAllowCancelAppointment(), status.isDisableCancel(), status.isAllowPrintAppointment(), bookingDetails, status.getDisplayMessage())
				: null;
	}
}
