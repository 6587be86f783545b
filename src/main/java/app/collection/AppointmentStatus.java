/*
 * Immutable snapshot of a unit's appointment state: a display message, flags for booking,
 * cancelling and printing, a disable-cancel flag, and the booking details when there are any.
 * AppointmentDetailMapperKt reads it and produces an AppointmentDetail only when booking details
 * are present. equals and hashCode cover all six fields in declaration order. Two statuses without
 * booking details are equal when their message and four flags match.
 */
package app.collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * bookingDetails is the only reference field not passed to Intrinsics.checkNotNullParameter, and hashCode maps a null
 * value to 0.
 */
public final class AppointmentStatus {
	public final String displayMessage;
	public final boolean allowBookNewAppointment;
	public final boolean allowCancelAppointment;
	public final boolean allowPrintAppointment;
	/**
	 * When this is null, AppointmentDetailMapperKt returns null instead of building an
	 * AppointmentDetail.
	 */
	public final AppointmentBookingDetail bookingDetails;
	public final boolean disableCancel;

	public AppointmentStatus(String displayMessage, boolean allowBookNewAppointment, boolean allowCancelAppointment, boolean allowPrintAppointment, AppointmentBookingDetail bookingDetails, boolean disableCancel) {
		Intrinsics.checkNotNullParameter(displayMessage, "displayMessage");
		this.displayMessage = displayMessage;
		this.allowBookNewAppointment = allowBookNewAppointment;
		this.allowCancelAppointment = allowCancelAppointment;
		this.allowPrintAppointment = allowPrintAppointment;
		this.bookingDetails = bookingDetails;
		this.disableCancel = disableCancel;
	}

	public final boolean isAllowBookNewAppointment() {
		return this.allowBookNewAppointment;
	}

	public final boolean isAllowCancelAppointment() {
		return this.allowCancelAppointment;
	}

	public final boolean isAllowPrintAppointment() {
		return this.allowPrintAppointment;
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

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AppointmentStatus)) {
			return false;
		}
		AppointmentStatus otherStatus = (AppointmentStatus) other;
		if (!Intrinsics.areEqual(this.displayMessage, otherStatus.displayMessage)) {
			return false;
		}
		if (this.allowBookNewAppointment != otherStatus.allowBookNewAppointment) {
			return false;
		}
		if (this.allowCancelAppointment != otherStatus.allowCancelAppointment) {
			return false;
		}
		if (this.allowPrintAppointment != otherStatus.allowPrintAppointment) {
			return false;
		}
		// Intrinsics.areEqual treats two nulls as equal and a null against a detail as unequal,
		// and otherwise delegates to AppointmentBookingDetail.equals.
		if (!Intrinsics.areEqual(this.bookingDetails, otherStatus.bookingDetails)) {
			return false;
		}
		return this.disableCancel == otherStatus.disableCancel;
	}

	@Override
	public int hashCode() {
		// Example: with message hash m, flags true, false and false, no booking details and
		// disableCancel true, the result is ((((m*31+1)*31+0)*31+0)*31+0)*31+1.
		int result = this.displayMessage.hashCode();
		int allowBookNewHash = this.allowBookNewAppointment ? 1 : 0;
		int allowCancelHash = this.allowCancelAppointment ? 1 : 0;
		int allowPrintHash = this.allowPrintAppointment ? 1 : 0;
		result = (result * 31) + allowBookNewHash;
		int partial = (((result * 31) + allowCancelHash) * 31) + allowPrintHash;
		AppointmentBookingDetail details = this.bookingDetails;
		int detailsHash = details == null ? 0 : details.hashCode();
		partial = (partial * 31) + detailsHash;
		int disableCancelHash = this.disableCancel ? 1 : 0;
		return (partial * 31) + disableCancelHash;
	}

	@Override
	public String toString() {
		// The nested booking details print through their own toString, or as the text null when
		// absent.
		return "AppointmentStatus(displayMessage=" + this.displayMessage + ", allowBookNewAppointment=" + this.allowBookNewAppointment + ", allowCancelAppointment=" + this.allowCancelAppointment + ", allowPrintAppointment=" + this.allowPrintAppointment + ", bookingDetails=" + this.bookingDetails + ", disableCancel=" + this.disableCancel + ')';
	}
}
