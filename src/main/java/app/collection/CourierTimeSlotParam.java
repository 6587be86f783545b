/*
 * Holds the property, date and unit that identify a courier time-slot query, as an immutable value
 * whose equality and hash cover all three strings.
 */
package app.collection;

import kotlin.jvm.internal.Intrinsics;

public final class CourierTimeSlotParam {
    public final String propertyId;
    public final String timeSlotDate;
    public final String unitId;

    /**
     * All three strings must be non-null; a null one throws here, which is also why hashCode can
     * call hashCode on every field without a null check.
     */
    public CourierTimeSlotParam(String propertyId, String timeSlotDate, String unitId) {
        Intrinsics.checkNotNullParameter(propertyId, "propertyId");
        Intrinsics.checkNotNullParameter(timeSlotDate, "timeSlotDate");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        this.propertyId = propertyId;
        this.timeSlotDate = timeSlotDate;
        this.unitId = unitId;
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

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourierTimeSlotParam)) {
            return false;
        }
        CourierTimeSlotParam courierTimeSlotParam = (CourierTimeSlotParam) other;
        if (!Intrinsics.areEqual(this.propertyId, courierTimeSlotParam.propertyId)) {
            return false;
        }
        return Intrinsics.areEqual(this.timeSlotDate, courierTimeSlotParam.timeSlotDate) && Intrinsics.areEqual(this.unitId, courierTimeSlotParam.unitId);
    }

    public int hashCode() {
        // Computed as (propertyId*31 + timeSlotDate)*31 + unitId over the strings' hashes; for
        // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((this.propertyId.hashCode() * 31) + this.timeSlotDate.hashCode()) * 31) + this.unitId.hashCode();
    }

    public String toString() {
        return "CourierTimeSlotParam(propertyId=" + this.propertyId + ", timeSlotDate=" + this.timeSlotDate + ", unitId=" + this.unitId + ")";
    }
}
