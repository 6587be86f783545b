/*
 * The two milestone tabs; defaultTabs selects Billed, the first declared.
 */
package com.zenneto.citynexus.live.feature.payment_milestones;

public enum PaymentMilestonesTab {
    Billed, Unbilled;

    public static PaymentMilestonesTab[] getAll() {
        return values();
    }

}
