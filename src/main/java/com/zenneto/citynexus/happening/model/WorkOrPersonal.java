/*
 * Distinguishes work entries from personal ones by display text, and maps text back to a constant
 * through WorkOrPersonalFinder.fromValue.
 */
package com.zenneto.citynexus.happening.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public enum WorkOrPersonal {
    PERSONAL("Personal"),
    WORK("Work");

    private final String value;

    WorkOrPersonal(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public static final WorkOrPersonalFinder Companion = new WorkOrPersonalFinder(null);

    public static final class WorkOrPersonalFinder {

        public final WorkOrPersonal fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            WorkOrPersonal foundItem = null;
            for (WorkOrPersonal item : WorkOrPersonal.values()) {
                // Matches the whole string ignoring case, so "work" gives WORK, while "Work item"
                // matches nothing.
                if (StringsKt.equals(item.getValue(), value, true)) {
                    foundItem = item;
                    break;
                }
            }
            // Any unmatched value, including an empty one, falls back to PERSONAL.
            return foundItem != null ? foundItem : WorkOrPersonal.PERSONAL;
        }

        public WorkOrPersonalFinder() {
        }

        public /* synthetic */ WorkOrPersonalFinder(DefaultConstructorMarker marker) {
            this();
        }

    }
}
