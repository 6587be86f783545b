/*
 * Lists the happening statuses with their display text and maps text back to a status.
 * HappeningStatusFinder.fromValue returns null for empty input, the constant whose text matches
 * exactly (case matters) for known input, and DEFAULT for anything else.
 */
package com.zenneto.citynexus.happening.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public enum HappeningStatus {

    /**
     * These two constants differ only by the trailing exclamation mark, so "Selling Fast!" and
     * "Selling Fast" map to different constants.
     */
    SELLING_FAST_("Selling Fast!"),
    SELLING_FAST("Selling Fast"),
    FULLY_REDEEMED("Fully Redeemed"),
    EXPIRED("Expired"),
    WHILE_STOCK_LAST("While Stocks Last"),
    DEFAULT("Unknown Status");

    private final String value;

    HappeningStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public static final HappeningStatusFinder Companion = new HappeningStatusFinder(null);

    public static final class HappeningStatusFinder {

        public final HappeningStatus fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Empty input gives null rather than DEFAULT, so toHappeningStatus yields no status
            // for a missing value.
            if (value.length() == 0) {
                return null;
            }

            HappeningStatus status = null;
            for (HappeningStatus statusItem : HappeningStatus.values()) {
                // The match is case-sensitive: "expired" does not match EXPIRED and yields
                // DEFAULT, while "Expired" yields EXPIRED.
                if (StringsKt.equals(statusItem.value, value, false)) {
                    status = statusItem;
                    break;
                }
            }
            return status != null ? status : HappeningStatus.DEFAULT;
        }

        public HappeningStatusFinder() {
        }

        public /* synthetic */ HappeningStatusFinder(DefaultConstructorMarker marker) {
            this();
        }

    }

}
