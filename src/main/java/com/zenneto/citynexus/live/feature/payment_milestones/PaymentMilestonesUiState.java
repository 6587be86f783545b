/*
 * Holds the immutable screen state for payment milestones: a loading flag, an optional error, an
 * optional milestone and the tab list. Instances are replaced rather than changed, through copy
 * and copy$default, whose bit mask picks which fields keep their old values. getCurrentTabItems
 * joins the tab list with the milestone by returning the billed or unbilled breakdowns for the
 * selected tab. The static DEFAULT is built in the class initializer and read through
 * Companion.getDefault.
 */
package com.zenneto.citynexus.live.feature.payment_milestones;

import kotlin.collections.CollectionsKt;

import app.api2.ApiError;
import payment.BreakdownUiModel;
import app.payment.PaymentMilestoneUiModel;

import tab.TabItem;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMilestonesUiState {
    public final boolean loading;
    public final ApiError error;
    public final PaymentMilestoneUiModel milestone;
    /**
     * Expected to contain a selected tab; getCurrentTabItems throws when none is selected,
     * including when the list is empty.
     */
    public final List<TabItem> tabs;

    public boolean isLoading() {
        return this.loading;
    }

    public final ApiError getError() {
        return this.error;
    }

    public final PaymentMilestoneUiModel getMilestone() {
        return this.milestone;
    }

    public List<TabItem> getTabs() {
        return tabs;
    }

    // 根据当前选中的 tab 决定显示哪个列表
    public List<BreakdownUiModel> getCurrentTabItems() {
        // Only the first selected tab decides the result; later selected tabs are never reached
        // because each branch returns.
        for (TabItem tab: tabs) {
            if (!tab.isSelected())
                continue;

            switch (tab.getTab()) {
                case Billed: {
                    List<BreakdownUiModel> billed = milestone != null ?
                            milestone.getBilledBreakdowns():
                            null;
                    // A missing milestone or a missing breakdown list yields an empty list rather
                    // than null.
                    return billed != null ? billed : CollectionsKt.emptyList();
                }

                case Unbilled: {
                    List<BreakdownUiModel> unbilled = milestone != null ?
                            milestone.getUnBilledBreakdowns():
                            null;
                    return unbilled != null ? unbilled : CollectionsKt.emptyList();
                }

                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Reached when no tab is selected or the list is empty.
        throw new NoSuchElementException(
                "Collection contains no element matching the predicate.");
    }

    // 默认选中第一个 tab
    private static List<TabItem> defaultTabs() {
        PaymentMilestonesTab[] allTabs = PaymentMilestonesTab.getAll();
        List<TabItem> defaultTabItems = new ArrayList<>(allTabs.length);
        int i = 0;

        for (PaymentMilestonesTab tab : allTabs) {
            // The expression i++ == 0 compares before incrementing, so only the first enum value
            // starts selected: the result is Billed selected and Unbilled not.
            defaultTabItems.add(new TabItem(tab, i++ == 0));
        }
        return defaultTabItems;
    }

    public PaymentMilestonesUiState(boolean loading, ApiError error,
                                    PaymentMilestoneUiModel milestone, List<TabItem> tabs) {
        super();

        this.loading = loading;
        this.error = error;
        this.milestone = milestone;
        this.tabs = tabs;
    }

    /**
     * Bits of mask replace arguments: 1 forces loading true, 2 clears error, 4 clears milestone
     * and 8 uses defaultTabs. The no-argument constructor passes 15, giving loading true, no
     * error, no milestone and Billed selected. DEFAULT passes 10 (8 plus 2), which keeps loading
     * false and keeps its milestone.
     */
    public PaymentMilestonesUiState(boolean loading, ApiError error, PaymentMilestoneUiModel milestone, List tabs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : loading, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : milestone, (mask & 8) != 0 ? defaultTabs() : tabs);
    }

    public PaymentMilestonesUiState() {
        this(false, null, null, null, 15, null);
    }

    public final PaymentMilestonesUiState copy(boolean loading, ApiError error, PaymentMilestoneUiModel milestone, List<TabItem> tabs) {
        // Only tabs is checked here; error and milestone may be null.
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        return new PaymentMilestonesUiState(loading, error, milestone, tabs);
    }

    /**
     * Each set bit keeps that field from state instead of the argument; for example mask 14 (2, 4
     * and 8) changes only loading.
     */
    public static PaymentMilestonesUiState copy$default(com.zenneto.citynexus.live.feature.payment_milestones.PaymentMilestonesUiState state, boolean loading, ApiError error, PaymentMilestoneUiModel milestone, List tabs, int mask, Object marker) {
        if ((mask & 1) != 0) {
            loading = state.loading;
        }

        if ((mask & 2) != 0) {
            error = state.error;
        }

        if ((mask & 4) != 0) {
            milestone = state.milestone;
        }

        if ((mask & 8) != 0) {
            tabs = state.tabs;
        }

        return state.copy(loading, error, milestone, tabs);
    }

    public String toString() {
        return "PaymentMilestonesUiState(loading=" + this.loading + ", error=" + this.error + ", milestone=" + this.milestone + ", tabs=" + this.tabs + ")";
    }

    public int hashCode() {
        boolean loading = this.loading;
        int loadingHash = loading ? 1 : 0;
        int result = loadingHash * 31;
        ApiError error = this.error;
        int partial = (result + (error == null ? 0 : error.hashCode())) * 31;
        PaymentMilestoneUiModel milestone = this.milestone;
        // Folds loading as 1 or 0, then error, milestone and tabs with the multiplier 31, counting
        // a null error or milestone as 0; tabs must be non-null here.
        return (partial + (milestone == null ? 0 : milestone.hashCode())) * 31 + this.tabs.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentMilestonesUiState)) {
            return false;
        } else {
            PaymentMilestonesUiState that = (PaymentMilestonesUiState)other;
            if (this.loading != that.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else if (!Intrinsics.areEqual(this.milestone, that.milestone)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tabs, that.tabs);
            }
        }
    }

    public static final class Companion {
        public final PaymentMilestonesUiState getDefault() {
            // Returns the shared instance rather than building a new one, so callers get the same
            // object each time.
            return PaymentMilestonesUiState.DEFAULT;
        }

        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final PaymentMilestonesUiState.Companion Companion = new PaymentMilestonesUiState.Companion((DefaultConstructorMarker)null);

    public static final PaymentMilestonesUiState DEFAULT;
    static {
        // A fixed milestone with three billed and two unbilled breakdown rows, used only in
        // DEFAULT.
        PaymentMilestoneUiModel milestone = new PaymentMilestoneUiModel("10 Mar 2020", "25 Jan 2020", "$720,123.00", 0.55F, "55%", "$321,232.00", "$398,891.00", CollectionsKt.listOf(new BreakdownUiModel[]{new BreakdownUiModel("5.1 (1) Pt - 5% Booking Fee fee fee fffffff", "5%", "$32,000.00"), new BreakdownUiModel("5.1 (1) Pt - 5% Booking Fee", "15%", "$33,000.00"), new BreakdownUiModel("5.1 (1) Pt - 5% Booking Fee", "12%", "$34,000.00")}), CollectionsKt.listOf(new BreakdownUiModel[]{new BreakdownUiModel("5.1 (1) Pt - 5% Booking Fee", "5%", "$35,000.00"), new BreakdownUiModel("5.1 (1) Pt - 5% Booking Fee", "4%", "$36,000.00")}));
        DEFAULT = new PaymentMilestonesUiState(false, (ApiError)null, milestone, (List)null, 10, (DefaultConstructorMarker)null);
    }
}
