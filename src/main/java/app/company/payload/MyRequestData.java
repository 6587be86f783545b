/*
 * Pairs a request type with the company and building it concerns, each given as an id and a
 * display name. All five fields are required non-null and never change after construction. equals,
 * hashCode and toString cover them in declaration order.
 */
package app.company.payload;

import com.zenneto.citynexus.work.model.MyRequestType;

import kotlin.jvm.internal.Intrinsics;

public final class MyRequestData {
    /**
     * Compared by identity in equals.
     */
    public final MyRequestType type;

    public final String companyId;

    public final String companyName;

    public final String buildingId;

    public final String buildingName;

    /**
     * Each check throws on a null argument before any field is set, starting with type.
     */
    public MyRequestData(MyRequestType type, String companyId, String companyName, String buildingId, String buildingName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        this.type = type;
        this.companyId = companyId;
        this.companyName = companyName;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
    }

    public final MyRequestType getType() {
        return this.type;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getBuildingId() {
        return this.buildingId;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    @Override
    public String toString() {
        return "MyRequestData(type=" + this.type + ", companyId=" + this.companyId + ", companyName=" + this.companyName + ", buildingId=" + this.buildingId + ", buildingName=" + this.buildingName + ')';
    }

    @Override
    public int hashCode() {
        // A fold of hash * 31 + fieldHash starting from the type's hash; it needs no null handling
        // because the constructor rules null out.
        return (((this.type.hashCode() * 31 + this.companyId.hashCode()) * 31 + this.companyName.hashCode()) * 31 + this.buildingId.hashCode()) * 31 + this.buildingName.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyRequestData)) {
            return false;
        }
        MyRequestData myRequestData = (MyRequestData) o;
        // Stops at the first differing field, and the type is checked first.
        if (this.type != myRequestData.type)
            return false;
        if (!Intrinsics.areEqual(this.companyId, myRequestData.companyId))
            return false;
        if (!Intrinsics.areEqual(this.companyName, myRequestData.companyName))
            return false;
        if (!Intrinsics.areEqual(this.buildingId, myRequestData.buildingId))
            return false;
        if (!Intrinsics.areEqual(this.buildingName, myRequestData.buildingName))
            return false;
        return true;
    }
}
