/*
 * Records five independent completion flags, one each for finance, marketing, leasing, HR and
 * operation. The object is immutable and needs no validation, since primitives can't be null.
 * Getters return the flags, and equals, hashCode and toString follow the declared field order.
 */
package app.company.payload;

public final class GeneralInfo {
    public final boolean extFinanceCompleted;

    public final boolean extMarketingCompleted;

    public final boolean extLeasingCompleted;

    public final boolean extHrCompleted;

    public final boolean extOperationCompleted;

    public GeneralInfo(boolean extFinanceCompleted, boolean extMarketingCompleted, boolean extLeasingCompleted, boolean extHrCompleted, boolean extOperationCompleted) {
        this.extFinanceCompleted = extFinanceCompleted;
        this.extMarketingCompleted = extMarketingCompleted;
        this.extLeasingCompleted = extLeasingCompleted;
        this.extHrCompleted = extHrCompleted;
        this.extOperationCompleted = extOperationCompleted;
    }

    public final boolean getExtFinanceCompleted() {
        return this.extFinanceCompleted;
    }

    public final boolean getExtMarketingCompleted() {
        return this.extMarketingCompleted;
    }

    public final boolean getExtLeasingCompleted() {
        return this.extLeasingCompleted;
    }

    public final boolean getExtHrCompleted() {
        return this.extHrCompleted;
    }

    public final boolean getExtOperationCompleted() {
        return this.extOperationCompleted;
    }

    @Override
    public String toString() {
        return "GeneralInfo(extFinanceCompleted=" + this.extFinanceCompleted + ", extMarketingCompleted=" + this.extMarketingCompleted + ", extLeasingCompleted=" + this.extLeasingCompleted + ", extHrCompleted=" + this.extHrCompleted + ", extOperationCompleted=" + this.extOperationCompleted + ')';
    }

    @Override
    public int hashCode() {
        // Each flag counts 1 or 0 in a fold of hash * 31 + flag, so the hash reads the flags as a
        // base-31 number. All true gives 954305, all false gives 0, and only extFinanceCompleted
        // true gives 31^4 = 923521.
        return ((((this.extFinanceCompleted ? 1 : 0) * 31 + (this.extMarketingCompleted ? 1 : 0)) * 31 + (this.extLeasingCompleted ? 1 : 0)) * 31 + (this.extHrCompleted ? 1 : 0)) * 31 + (this.extOperationCompleted ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeneralInfo)) {
            return false;
        }
        GeneralInfo generalInfo = (GeneralInfo) o;
        // Uses plain == on each flag in field order and returns false at the first one that
        // differs.
        if (this.extFinanceCompleted != generalInfo.extFinanceCompleted)
            return false;
        if (this.extMarketingCompleted != generalInfo.extMarketingCompleted)
            return false;
        if (this.extLeasingCompleted != generalInfo.extLeasingCompleted)
            return false;
        if (this.extHrCompleted != generalInfo.extHrCompleted)
            return false;
        if (this.extOperationCompleted != generalInfo.extOperationCompleted)
            return false;
        return true;
    }
}
