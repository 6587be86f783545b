/*
 * Holds a company's operating hours and its emergency contact person: name, email, phone code and
 * number, and job title. All seven fields are required strings, checked for null at construction
 * and fixed afterwards. The times are kept as text exactly as passed; nothing here parses them or
 * checks that the start comes before the end. Getters return the fields, and equals, hashCode and
 * toString cover all seven in declaration order.
 */
package app.company.payload;

import kotlin.jvm.internal.Intrinsics;

public final class OperationInfo {
    public final String emergencyPersonName;

    public final String emergencyPersonEmail;

    /**
     * Held apart from the number, like the contactIdd and contactNo pair in the user payloads.
     */
    public final String emergencyPersonContactIdd;

    public final String emergencyPersonContactNo;

    public final String emergencyPersonJobTitle;

    /**
     * Stored as a string in whatever form the caller sends; an empty string passes the null check.
     */
    public final String operatingStartTime;

    public final String operatingEndTime;

    /**
     * Checks run in parameter order, so when two arguments are null the error names the first; no
     * field is assigned until all checks pass.
     */
    public OperationInfo(String emergencyPersonName, String emergencyPersonEmail, String emergencyPersonContactIdd, String emergencyPersonContactNo, String emergencyPersonJobTitle, String operatingStartTime, String operatingEndTime) {
        Intrinsics.checkNotNullParameter(emergencyPersonName, "emergencyPersonName");
        Intrinsics.checkNotNullParameter(emergencyPersonEmail, "emergencyPersonEmail");
        Intrinsics.checkNotNullParameter(emergencyPersonContactIdd, "emergencyPersonContactIdd");
        Intrinsics.checkNotNullParameter(emergencyPersonContactNo, "emergencyPersonContactNo");
        Intrinsics.checkNotNullParameter(emergencyPersonJobTitle, "emergencyPersonJobTitle");
        Intrinsics.checkNotNullParameter(operatingStartTime, "operatingStartTime");
        Intrinsics.checkNotNullParameter(operatingEndTime, "operatingEndTime");
        this.emergencyPersonName = emergencyPersonName;
        this.emergencyPersonEmail = emergencyPersonEmail;
        this.emergencyPersonContactIdd = emergencyPersonContactIdd;
        this.emergencyPersonContactNo = emergencyPersonContactNo;
        this.emergencyPersonJobTitle = emergencyPersonJobTitle;
        this.operatingStartTime = operatingStartTime;
        this.operatingEndTime = operatingEndTime;
    }

    public final String getEmergencyPersonName() {
        return this.emergencyPersonName;
    }

    public final String getEmergencyPersonEmail() {
        return this.emergencyPersonEmail;
    }

    public final String getEmergencyPersonContactIdd() {
        return this.emergencyPersonContactIdd;
    }

    public final String getEmergencyPersonContactNo() {
        return this.emergencyPersonContactNo;
    }

    public final String getEmergencyPersonJobTitle() {
        return this.emergencyPersonJobTitle;
    }

    public final String getOperatingStartTime() {
        return this.operatingStartTime;
    }

    public final String getOperatingEndTime() {
        return this.operatingEndTime;
    }

    @Override
    public String toString() {
        return "OperationInfo(emergencyPersonName=" + this.emergencyPersonName + ", emergencyPersonEmail=" + this.emergencyPersonEmail + ", emergencyPersonContactIdd=" + this.emergencyPersonContactIdd + ", emergencyPersonContactNo=" + this.emergencyPersonContactNo + ", emergencyPersonJobTitle=" + this.emergencyPersonJobTitle + ", operatingStartTime=" + this.operatingStartTime + ", operatingEndTime=" + this.operatingEndTime + ')';
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the seven fields; since none can be null, each one's hashCode
        // is called directly.
        return (((((this.emergencyPersonName.hashCode() * 31 + this.emergencyPersonEmail.hashCode()) * 31 + this.emergencyPersonContactIdd.hashCode()) * 31 + this.emergencyPersonContactNo.hashCode()) * 31 + this.emergencyPersonJobTitle.hashCode()) * 31 + this.operatingStartTime.hashCode()) * 31 + this.operatingEndTime.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OperationInfo)) {
            return false;
        }
        OperationInfo operationInfo = (OperationInfo) o;
        // Each field goes through Intrinsics.areEqual in declaration order, with false returned at
        // the first mismatch. String comparison is case-sensitive, so emails that differ only in
        // case make the objects unequal.
        if (!Intrinsics.areEqual(this.emergencyPersonName, operationInfo.emergencyPersonName))
            return false;
        if (!Intrinsics.areEqual(this.emergencyPersonEmail, operationInfo.emergencyPersonEmail))
            return false;
        if (!Intrinsics.areEqual(this.emergencyPersonContactIdd, operationInfo.emergencyPersonContactIdd))
            return false;
        if (!Intrinsics.areEqual(this.emergencyPersonContactNo, operationInfo.emergencyPersonContactNo))
            return false;
        if (!Intrinsics.areEqual(this.emergencyPersonJobTitle, operationInfo.emergencyPersonJobTitle))
            return false;
        // The operating times are compared as text, so 09:00 and 9:00 count as different.
        if (!Intrinsics.areEqual(this.operatingStartTime, operationInfo.operatingStartTime))
            return false;
        if (!Intrinsics.areEqual(this.operatingEndTime, operationInfo.operatingEndTime))
            return false;
        return true;
    }
}
