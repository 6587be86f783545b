/*
 * Immutable value holding one payment milestone ready for display: formatted dates and amounts, a
 * billed fraction with its percent label, and the billed and unbilled breakdown rows. Equality,
 * hashing and toString cover all nine fields, so two models built from equal inputs compare equal.
 */
package app.payment;

import java.util.List;

import payment.BreakdownUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMilestoneUiModel {
    public final String dateOfSale;
    public final String dateOfOption;
    public final String purchasePrice;
    /**
     * toPaymentMilestone fills this with the billed percentage divided by 100, e.g. 0.375 for
     * 37.5.
     */
    public final float percentageBilled;
    public final String percentageBilledStr;
    public final String billed;
    public final String outstanding;

    /**
     * Rows whose status counts as billed, in source order; unBilledBreakdowns holds the rest.
     */
    public final List<BreakdownUiModel> billedBreakdowns;
    public final List<BreakdownUiModel> unBilledBreakdowns;

    public PaymentMilestoneUiModel(String dateOfSale, String dateOfOption, String purchasePrice, float percentageBilled, String percentageBilledStr, String billed, String outstanding, List<BreakdownUiModel> billedBreakdowns, List<BreakdownUiModel> unBilledBreakdowns) {
        // Each reference argument is checked for null and fails at once; percentageBilled is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(dateOfSale, "dateOfSale");
        Intrinsics.checkNotNullParameter(dateOfOption, "dateOfOption");
        Intrinsics.checkNotNullParameter(purchasePrice, "purchasePrice");
        Intrinsics.checkNotNullParameter(percentageBilledStr, "percentageBilledStr");
        Intrinsics.checkNotNullParameter(billed, "billed");
        Intrinsics.checkNotNullParameter(outstanding, "outstanding");
        Intrinsics.checkNotNullParameter(billedBreakdowns, "billedBreakdowns");
        Intrinsics.checkNotNullParameter(unBilledBreakdowns, "unBilledBreakdowns");
        this.dateOfSale = dateOfSale;
        this.dateOfOption = dateOfOption;
        this.purchasePrice = purchasePrice;
        this.percentageBilled = percentageBilled;
        this.percentageBilledStr = percentageBilledStr;
        this.billed = billed;
        this.outstanding = outstanding;
        // The lists are stored as given, not copied, so later changes to them show through this
        // model.
        this.billedBreakdowns = billedBreakdowns;
        this.unBilledBreakdowns = unBilledBreakdowns;
    }

    public final String getDateOfSale() {
        return this.dateOfSale;
    }

    public final String getDateOfOption() {
        return this.dateOfOption;
    }

    public final String getPurchasePrice() {
        return this.purchasePrice;
    }

    public final float getPercentageBilled() {
        return this.percentageBilled;
    }

    public final String getPercentageBilledStr() {
        return this.percentageBilledStr;
    }

    public final String getBilled() {
        return this.billed;
    }

    public final String getOutstanding() {
        return this.outstanding;
    }

    public final List<BreakdownUiModel> getBilledBreakdowns() {
        return this.billedBreakdowns;
    }

    public final List<BreakdownUiModel> getUnBilledBreakdowns() {
        return this.unBilledBreakdowns;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof rejects null and other types, and the class is final, so no subclass can
        // break symmetry.
        if (!(other instanceof PaymentMilestoneUiModel)) return false;
        PaymentMilestoneUiModel that = (PaymentMilestoneUiModel) other;
        if (!Intrinsics.areEqual(this.dateOfSale, that.dateOfSale)) return false;
        if (!Intrinsics.areEqual(this.dateOfOption, that.dateOfOption)) return false;
        if (!Intrinsics.areEqual(this.purchasePrice, that.purchasePrice)) return false;
        // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0 from -0.0,
        // matching Float.hashCode below so equal models hash alike.
        if (Float.compare(this.percentageBilled, that.percentageBilled) != 0) return false;
        if (!Intrinsics.areEqual(this.percentageBilledStr, that.percentageBilledStr)) return false;
        if (!Intrinsics.areEqual(this.billed, that.billed)) return false;
        if (!Intrinsics.areEqual(this.outstanding, that.outstanding)) return false;
        // List equality goes element by element and depends on order, so the same rows in another
        // order make the models unequal.
        if (!Intrinsics.areEqual(this.billedBreakdowns, that.billedBreakdowns)) return false;
        return Intrinsics.areEqual(this.unBilledBreakdowns, that.unBilledBreakdowns);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step; the constructor checks keep
        // the string and list fields non-null, so no null guard is needed.
        int result = this.dateOfSale.hashCode();
        result = 31 * result + this.dateOfOption.hashCode();
        result = 31 * result + this.purchasePrice.hashCode();
        result = 31 * result + Float.hashCode(this.percentageBilled);
        result = 31 * result + this.percentageBilledStr.hashCode();
        result = 31 * result + this.billed.hashCode();
        result = 31 * result + this.outstanding.hashCode();
        result = 31 * result + this.billedBreakdowns.hashCode();
        return 31 * result + this.unBilledBreakdowns.hashCode();
    }

    @Override
    public String toString() {
        // The lists print through their own toString, so each breakdown row appears as its
        // BreakdownUiModel prints it.
        return "PaymentMilestoneUiModel(dateOfSale=" + this.dateOfSale + ", dateOfOption=" + this.dateOfOption + ", purchasePrice=" + this.purchasePrice + ", percentageBilled=" + this.percentageBilled + ", percentageBilledStr=" + this.percentageBilledStr + ", billed=" + this.billed + ", outstanding=" + this.outstanding + ", billedBreakdowns=" + this.billedBreakdowns + ", unBilledBreakdowns=" + this.unBilledBreakdowns + ")";
    }
}
