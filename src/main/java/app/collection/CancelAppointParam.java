/*
 * Immutable set of values identifying an appointment to cancel: the booking reference, property
 * id, unit id and a request IP, all required to be non-null. CancelAppointParamMapperKt copies
 * them into a CancelAppointReq for the network layer. equals and hashCode cover all four fields.
 */
package app.collection;

import kotlin.jvm.internal.Intrinsics;

public final class CancelAppointParam {
	public final String bookingReference;
	public final String propertyId;
	public final String requestIp;
	public final String unitId;

	public CancelAppointParam(String bookingReference, String propertyId, String requestIP, String unitId
	) {
		Intrinsics.checkNotNullParameter(bookingReference, "bookingReference");
		Intrinsics.checkNotNullParameter(propertyId, "propertyId");
		// The null check reports the name requestIP and toString prints requestIP=, while the
		// field and getter are named requestIp.
		Intrinsics.checkNotNullParameter(requestIP, "requestIP");
		Intrinsics.checkNotNullParameter(unitId, "unitId");
		this.bookingReference = bookingReference;
		this.propertyId = propertyId;
		this.requestIp = requestIP;
		this.unitId = unitId;
	}

	public final String getBookingReference() {
		return this.bookingReference;
	}

	public final String getPropertyId() {
		return this.propertyId;
	}

	public final String getRequestIp() {
		return this.requestIp;
	}

	public final String getUnitId() {
		return this.unitId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CancelAppointParam)) {
			return false;
		}
		CancelAppointParam otherParam = (CancelAppointParam) other;
		if (!Intrinsics.areEqual(this.bookingReference, otherParam.bookingReference)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.propertyId, otherParam.propertyId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.requestIp, otherParam.requestIp)) {
			return false;
		}
		return Intrinsics.areEqual(this.unitId, otherParam.unitId);
	}

	@Override
	public int hashCode() {
		int result = this.bookingReference.hashCode();
		// Example: with hashes b, p, r and u, the result is ((b*31+p)*31+r)*31+u, because partial
		// already carries the final *31.
		int partial = ((((result * 31) + this.propertyId.hashCode()) * 31) + this.requestIp.hashCode()) * 31;
		return partial + this.unitId.hashCode();
	}

	@Override
	public String toString() {
		return "CancelAppointParam(bookingReference=" + this.bookingReference + ", propertyId=" + this.propertyId
				+ ", requestIP=" + this.requestIp + ", unitId=" + this.unitId + ')';
	}
}
