/*
 * Immutable set of query values for asking which booking dates are open for a property unit:
 * collection type, a courier or on-site date, month, year, property and unit ids, and walkthrough
 * type. The five string fields are null-checked at construction, and the two ints are stored
 * without any range check. equals and hashCode cover all seven fields in declaration order, so two
 * params built from the same values compare equal and hash the same.
 */
package app.collection;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentBookingDateParam {
	public final String collectionType;
	public final String courierOrOnsiteDate;
	/**
	 * Any int is kept as given, including 0, negative or out-of-calendar values, because nothing
	 * here validates month or year.
	 */
	public final int month;
	public final String propertyId;
	public final String unitId;
	public final String walkthroughType;
	public final int year;

	public AppointmentBookingDateParam(String collectionType, String courierOrOnsiteDate, int month,
			String propertyId, String unitId, String walkthroughType, int year) {
		Intrinsics.checkNotNullParameter(collectionType, "collectionType");
		Intrinsics.checkNotNullParameter(courierOrOnsiteDate, "courierOrOnsiteDate");
		Intrinsics.checkNotNullParameter(propertyId, "propertyId");
		Intrinsics.checkNotNullParameter(unitId, "unitId");
		Intrinsics.checkNotNullParameter(walkthroughType, "walkthroughType");
		this.collectionType = collectionType;
		this.courierOrOnsiteDate = courierOrOnsiteDate;
		this.month = month;
		this.propertyId = propertyId;
		this.unitId = unitId;
		this.walkthroughType = walkthroughType;
		this.year = year;
	}

	public final String getCollectionType() {
		return this.collectionType;
	}

	public final String getCourierOrOnsiteDate() {
		return this.courierOrOnsiteDate;
	}

	public final int getMonth() {
		return this.month;
    }

	public final String getPropertyId() {
		return this.propertyId;
	}

	public final String getUnitId() {
		return this.unitId;
	}

	public final String getWalkthroughType() {
		return this.walkthroughType;
	}

	public final int getYear() {
		return this.year;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AppointmentBookingDateParam)) {
			return false;
		}
		AppointmentBookingDateParam otherParam = (AppointmentBookingDateParam) other;
		if (!Intrinsics.areEqual(this.collectionType, otherParam.collectionType)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.courierOrOnsiteDate, otherParam.courierOrOnsiteDate)) {
			return false;
		}
		if (this.month != otherParam.month) {
			return false;
		}
		if (!Intrinsics.areEqual(this.propertyId, otherParam.propertyId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.unitId, otherParam.unitId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.walkthroughType, otherParam.walkthroughType)) {
			return false;
		}
		return this.year == otherParam.year;
	}

	@Override
	public int hashCode() {
		int result = this.collectionType.hashCode();
		// Each step multiplies the running hash by 31 and adds the next field's hash, so field
		// order changes the result and overflow wraps silently. Integer.hashCode returns the int
		// itself, so month 5 adds exactly 5.
		return (((((((((((result * 31) + this.courierOrOnsiteDate.hashCode()) * 31) + Integer.hashCode(this.month))
				* 31) + this.propertyId.hashCode()) * 31) + this.unitId.hashCode())
				* 31) + this.walkthroughType.hashCode()) * 31) + Integer.hashCode(this.year);
	}

	@Override
	public String toString() {
		// The output prints property and unit ids in plain text next to the other fields.
		return "AppointmentBookingDateParam(collectionType=" + this.collectionType + ", courierOrOnsiteDate="
				+ this.courierOrOnsiteDate + ", month=" + this.month + ", propertyId=" + this.propertyId + ", unitId="
				+ this.unitId + ", walkthroughType=" + this.walkthroughType + ", year=" + this.year + ')';
	}
}
