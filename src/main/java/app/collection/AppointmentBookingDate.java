/*
 * Immutable value that pairs a booking date string with an availability flag. Both fields feed
 * equals, hashCode and toString, so two instances with the same date and flag compare equal and
 * hash alike.
 */
package app.collection;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentBookingDate {
	public final String date;
	public final boolean isAvailable;

	public AppointmentBookingDate(String date, boolean isAvailable) {
		// A null date throws here, and the error names the parameter bookingDate, the same label
		// toString prints, not the field name date.
		Intrinsics.checkNotNullParameter(date, "bookingDate");
		this.date = date;
		this.isAvailable = isAvailable;
	}

	public final String getBookingDate() {
        return this.date;
    }

	public final boolean isAvailable() {
        return this.isAvailable;
    }

	/** The same flag under the name the booking screens read it by. */
	public final boolean getAvailable() {
        return this.isAvailable;
    }

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AppointmentBookingDate)) {
			return false;
		}
		AppointmentBookingDate otherDate = (AppointmentBookingDate) other;
		if (Intrinsics.areEqual(this.date, otherDate.date)) {
			return this.isAvailable == otherDate.isAvailable;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = this.date.hashCode();
		// Example: a date hash h gives h*31+1 when available and h*31 when not.
		return (result * 31) + (this.isAvailable ? 1 : 0);
	}

	@Override
	public String toString() {
		return "AppointmentBookingDate(bookingDate=" + this.date + ", isAvailable=" + this.isAvailable + ')';
	}
}
