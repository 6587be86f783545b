/*
 * Turns a payment milestone into display-ready text and two breakdown lists. toPaymentMilestone
 * reformats both dates and formats the price, billed and outstanding amounts. It then walks the
 * breakdowns twice to split them by billed status, converting each kept entry with
 * toBreakdownItem.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import payment.BreakdownUiModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import milestone.MilestoneBreakdown;
import milestone.PaymentMilestone;

import util.AmountFormatter;
import util.BilledStatus;
import dateutil.DateParser;

public final class PaymentMilestoneKt {
    public static final PaymentMilestoneUiModel toPaymentMilestone(PaymentMilestone paymentMilestone) {
        Intrinsics.checkNotNullParameter(paymentMilestone, "<this>");
        // Both dates are read with the month-first, twelve-hour input pattern and rewritten as
        // day, short month name and year.
        String dateOfSale = DateParser.reformat(paymentMilestone.getDateOfSale(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
        String dateOfOption = DateParser.reformat(paymentMilestone.getDateOfOption(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
        String purchasePrice = AmountFormatter.format(paymentMilestone.getPurchasePrice());
        // Gives the billed share as a fraction, e.g. 37.5 becomes 0.375, while the next line
        // truncates the same value to the label 37%.
        float percentageBilled = ((float) paymentMilestone.getPercentageBilled()) / 100;
        String percentageBilledStr = ((int) paymentMilestone.getPercentageBilled()) + "%";
        // The int cast drops any fraction of the computed billed amount before it is formatted.
        String billed = AmountFormatter.format((int) AmountFormatter.percentageOf(paymentMilestone.getPercentageBilled(), paymentMilestone.getPurchasePrice()));
        String outstanding = AmountFormatter.format(paymentMilestone.getOutstanding());
        // Breakdowns that are already billed
        Iterable<MilestoneBreakdown> breakdowns = paymentMilestone.getBreakdowns();
        List<MilestoneBreakdown> billedItems = new ArrayList<>();
        for (MilestoneBreakdown breakdown : breakdowns) {
            if (BilledStatus.isBilled(breakdown.getStatus())) {
                billedItems.add(breakdown);
            }
        }
        // collectionSizeOrDefault returns the exact size here because billedItems is a list, so
        // the result list never has to grow.
        List<BreakdownUiModel> billedBreakdowns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(billedItems, 10));
        for (MilestoneBreakdown breakdown : billedItems) {
            billedBreakdowns.add(toBreakdownItem(breakdown));
        }
        // Breakdowns still to be billed
        Iterable<MilestoneBreakdown> allBreakdowns = paymentMilestone.getBreakdowns();
        List<MilestoneBreakdown> unBilledItems = new ArrayList<>();
        for (MilestoneBreakdown breakdown : allBreakdowns) {
            // Negating the same test sends each breakdown skipped by the first pass into this
            // list, keeping source order.
            if (!BilledStatus.isBilled(breakdown.getStatus())) {
                unBilledItems.add(breakdown);
            }
        }
        List<BreakdownUiModel> unBilledBreakdowns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unBilledItems, 10));
        for (MilestoneBreakdown breakdown : unBilledItems) {
            unBilledBreakdowns.add(toBreakdownItem(breakdown));
        }
        return new PaymentMilestoneUiModel(dateOfSale, dateOfOption, purchasePrice, percentageBilled, percentageBilledStr, billed, outstanding, billedBreakdowns, unBilledBreakdowns);
    }

    public static final BreakdownUiModel toBreakdownItem(MilestoneBreakdown breakdown) {
        // The percentage is truncated to a whole number before the percent sign is added, so 12.9
        // shows as 12%.
        return new BreakdownUiModel(breakdown.getTitle(), ((int) breakdown.getPercentage()) + "%", AmountFormatter.format(breakdown.getAmount()));
    }
}
