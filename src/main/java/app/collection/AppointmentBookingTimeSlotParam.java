/*
 * Immutable request values for fetching the time slots on one date for a property unit, held as
 * five strings. Each field carries a Gson @SerializedName equal to its Java name, so Gson output
 * keeps these exact JSON keys even if a field is renamed. All five are null-checked at
 * construction, and equals and hashCode use all five in declaration order.
 */
package app.collection;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AppointmentBookingTimeSlotParam {
	@SerializedName("collectionType")
	public final String collectionType;
	@SerializedName("propertyId")
	public final String propertyId;
	@SerializedName("timeSlotDate")
	public final String timeSlotDate;
	@SerializedName("unitId")
	public final String unitId;
	@SerializedName("walkthroughType")
	public final String walkthroughType;

	/**
	 * The constructor takes its arguments in the same order as the fields, and all of them are
	 * Strings, so callers must keep that order.
	 */
	public AppointmentBookingTimeSlotParam(String collectionType, String propertyId, String timeSlotDate, String unitId, String walkthroughType) {
		Intrinsics.checkNotNullParameter(collectionType, "collectionType");
		Intrinsics.checkNotNullParameter(propertyId, "propertyId");
		Intrinsics.checkNotNullParameter(timeSlotDate, "timeSlotDate");
		Intrinsics.checkNotNullParameter(unitId, "unitId");
		Intrinsics.checkNotNullParameter(walkthroughType, "walkthroughType");
		this.collectionType = collectionType;
		this.propertyId = propertyId;
		this.timeSlotDate = timeSlotDate;
		this.unitId = unitId;
		this.walkthroughType = walkthroughType;
	}

	public final String getCollectionType() {
		return this.collectionType;
	}

	public final String getPropertyId() {
		return this.propertyId;
	}

	public final String getTimeSlotDate() {
		return this.timeSlotDate;
	}

	public final String getUnitId() {
		return this.unitId;
	}

	public final String getWalkthroughType() {
		return this.walkthroughType;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AppointmentBookingTimeSlotParam)) {
			return false;
		}
		AppointmentBookingTimeSlotParam appointmentBookingTimeSlotParam = (AppointmentBookingTimeSlotParam) obj;
		// The && chain stops at the first differing field. Intrinsics.areEqual would accept nulls,
		// but the constructor already rules them out.
		return Intrinsics.areEqual(this.collectionType, appointmentBookingTimeSlotParam.collectionType) && Intrinsics.areEqual(this.propertyId, appointmentBookingTimeSlotParam.propertyId) && Intrinsics.areEqual(this.timeSlotDate, appointmentBookingTimeSlotParam.timeSlotDate) && Intrinsics.areEqual(this.unitId, appointmentBookingTimeSlotParam.unitId) && Intrinsics.areEqual(this.walkthroughType, appointmentBookingTimeSlotParam.walkthroughType);
	}

	@Override
	public int hashCode() {
		// Example: with field hashes a, b, c, d and e, the result is (((a*31+b)*31+c)*31+d)*31+e,
		// and it wraps on int overflow.
		return (((((((this.collectionType.hashCode() * 31) + this.propertyId.hashCode()) * 31) + this.timeSlotDate.hashCode()) * 31) + this.unitId.hashCode()) * 31) + this.walkthroughType.hashCode();
	}

	@Override
	public String toString() {
        return "AppointmentBookingTimeSlotParam(collectionType=" + this.collectionType + ", propertyId=" + this.propertyId + ", timeSlotDate=" + this.timeSlotDate + ", unitId=" + this.unitId + ", walkthroughType=" + this.walkthroughType + ')';
	}
}
