package app.payment;

import java.util.ArrayList;
import java.util.Collection;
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
        // The input pattern is a 12-hour clock with an AM/PM marker. The output keeps only day,
        // abbreviated month and year, dropping the time.
        String dateOfSale = DateParser.reformat(paymentMilestone.getDateOfSale(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
        String dateOfOption = DateParser.reformat(paymentMilestone.getDateOfOption(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
        String purchasePrice = AmountFormatter.format(paymentMilestone.getPurchasePrice());
        // Float division: 45 becomes 0.45.
        float percentageBilled = ((float) paymentMilestone.getPercentageBilled()) / 100;
        // The int cast truncates rather than rounds, so 45.9 shows as "45%".
        String percentageBilledStr = ((int) paymentMilestone.getPercentageBilled()) + "%";
        // The billed amount is recomputed from the percentage, not read from the milestone, and
        // truncated to int before formatting.
        String billed = AmountFormatter.format((int) AmountFormatter.percentageOf(paymentMilestone.getPercentageBilled(), paymentMilestone.getPurchasePrice()));
        String outstanding = AmountFormatter.format(paymentMilestone.getOutstanding());
        // Breakdowns that are already billed
        Iterable breakdowns = paymentMilestone.getBreakdowns();
        List billedItems = new ArrayList();
        for (Object element : breakdowns) {
            MilestoneBreakdown breakdown = (MilestoneBreakdown) element;
            if (BilledStatus.isBilled(breakdown.getStatus())) {
                billedItems.add(element);
            }
        }
        List billedList = (List) billedItems;
        // The size is only a capacity hint taken from the filtered list.
        Collection billedBreakdowns = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) billedList, 10));
        for (Object item : billedList) {
            MilestoneBreakdown breakdown = (MilestoneBreakdown) item;
            billedBreakdowns.add(toBreakdownItem(breakdown));
        }
        // Breakdowns still to be billed
        Iterable allBreakdowns = paymentMilestone.getBreakdowns();
        List unBilledItems = new ArrayList();
        for (Object element : allBreakdowns) {
            MilestoneBreakdown breakdown = (MilestoneBreakdown) element;
            if (!BilledStatus.isBilled(breakdown.getStatus())) {
                unBilledItems.add(element);
            }
        }
        List unBilledList = (List) unBilledItems;
        Collection unBilledBreakdowns = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) unBilledList, 10));
        for (Object item : unBilledList) {
            MilestoneBreakdown breakdown = (MilestoneBreakdown) item;
            unBilledBreakdowns.add(toBreakdownItem(breakdown));
        }
        return new PaymentMilestoneUiModel(dateOfSale, dateOfOption, purchasePrice, percentageBilled, percentageBilledStr, billed, outstanding, (List) billedBreakdowns, (List) unBilledBreakdowns);
    }

    public static final BreakdownUiModel toBreakdownItem(MilestoneBreakdown breakdown) {
        // The percentage is truncated the same way as percentageBilledStr, so 12.7 shows as "12%".
        return new BreakdownUiModel(breakdown.getTitle(), ((int) breakdown.getPercentage()) + "%", AmountFormatter.format(breakdown.getAmount()));
    }
}
