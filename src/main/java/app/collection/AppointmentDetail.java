/*
 * Immutable view of the current appointment for one property unit: the unit, three flags for
 * cancelling and printing, the booking details and a display message. AppointmentDetailMapperKt
 * builds it from an AppointmentStatus only when that status carries booking details. Code reading
 * getBookingDetails here therefore never sees null. equals and hashCode cover all six fields, and
 * the nested PropertyInfo and AppointmentBookingDetail take part through their own equals and
 * hashCode.
 */
package app.collection;

import model.PropertyInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentDetail {
	public final PropertyInfo propertyUnit;
	/**
	 * allowCancelAppointment and disableCancel are separate flags copied from the status, and
	 * nothing in this class relates one to the other.
	 */
	public final boolean allowCancelAppointment;
	public final boolean disableCancel;
	public final boolean allowPrintAppointment;
	public final AppointmentBookingDetail bookingDetails;
	public final String displayMessage;

	/**
	 * bookingDetails goes through Intrinsics.checkNotNullParameter here. In AppointmentStatus it does not, and its
	 * hashCode allows null.
	 */
	public AppointmentDetail(
		PropertyInfo propertyUnit,
		boolean allowCancelAppointment,
		boolean disableCancel,
		boolean allowPrintAppointment,
		AppointmentBookingDetail bookingDetails,
		String displayMessage
	) {
		Intrinsics.checkNotNullParameter(propertyUnit, "propertyUnit");
		Intrinsics.checkNotNullParameter(bookingDetails, "bookingDetails");
		Intrinsics.checkNotNullParameter(displayMessage, "displayMessage");
		this.propertyUnit = propertyUnit;
		this.allowCancelAppointment = allowCancelAppointment;
		this.disableCancel = disableCancel;
		this.allowPrintAppointment = allowPrintAppointment;
		this.bookingDetails = bookingDetails;
		this.displayMessage = displayMessage;
	}

	public final boolean isAllowCancelAppointment() {
		return this.allowCancelAppointment;
	}

	public final AppointmentBookingDetail getBookingDetails() {
		return this.bookingDetails;
	}

	public final boolean isDisableCancel() {
		return this.disableCancel;
	}

	public final String getDisplayMessage() {
		return this.displayMessage;
	}

	public final PropertyInfo getPropertyUnit() {
		return this.propertyUnit;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AppointmentDetail)) {
			return false;
		}
		AppointmentDetail otherDetail = (AppointmentDetail) other;
		if (!Intrinsics.areEqual(this.propertyUnit, otherDetail.propertyUnit)) {
			return false;
		}
		if (this.allowCancelAppointment != otherDetail.allowCancelAppointment) {
			return false;
		}
		if (this.disableCancel != otherDetail.disableCancel) {
			return false;
		}
		if (this.allowPrintAppointment != otherDetail.allowPrintAppointment) {
			return false;
		}
		if (!Intrinsics.areEqual(this.bookingDetails, otherDetail.bookingDetails)) {
			return false;
		}
		return Intrinsics.areEqual(this.displayMessage, otherDetail.displayMessage);
	}

	@Override
	public int hashCode() {
		// propertyUnit and bookingDetails are hashed directly, which relies on the constructor's
		// null checks.
		int result = this.propertyUnit.hashCode();
		int allowCancelHash = this.allowCancelAppointment ? 1 : 0;
		int disableCancelHash = this.disableCancel ? 1 : 0;
		int allowPrintHash = this.allowPrintAppointment ? 1 : 0;
		// Example: with property hash p, flags true, false and true, booking hash b and message
		// hash m, the result is ((((p*31+1)*31+0)*31+1)*31+b)*31+m.
		return (((((((((result * 31) + allowCancelHash) * 31) + disableCancelHash) * 31) + allowPrintHash) * 31) + this.bookingDetails.hashCode()) * 31)
				+ this.displayMessage.hashCode();
	}

	@Override
	public String toString() {
		return "AppointmentDetail(propertyUnit=" + this.propertyUnit + ", allowCancelAppointment="
				+ this.allowCancelAppointment + ", disableCancel=" + this.disableCancel + ", allowPrintAppointment="
				+ this.allowPrintAppointment + ", bookingDetails=" + this.bookingDetails
				+ ", displayMessage=" + this.displayMessage + ')';
	}
}
