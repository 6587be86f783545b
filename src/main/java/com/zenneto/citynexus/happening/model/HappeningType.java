/*
 * Names the three happening types and maps free text to one of them by substring search.
 */
package com.zenneto.citynexus.happening.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public enum HappeningType {

    HOME("Home"),
    WORK("Work"),
    PLAY("Play");

    private final String value;

    HappeningType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public static final HappeningTypeFinder Companion = new HappeningTypeFinder(null);

    public static final class HappeningTypeFinder {

        public final HappeningType fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");

            HappeningType happeningType = null;
            // Checks HOME, WORK and PLAY in that order and takes the first whose text occurs
            // anywhere in value, ignoring case; "Homework" gives HOME and "Work and Play" gives
            // WORK.
            for (HappeningType happeningTypeItem : HappeningType.values()) {
                if (StringsKt.contains(value, happeningTypeItem.getValue(), true)) {
                    happeningType = happeningTypeItem;
                    break;
                }
            }
            // No match, including empty input, falls back to PLAY.
            return happeningType != null ? happeningType : HappeningType.PLAY;
        }

        public HappeningTypeFinder() {
        }

        public /* synthetic */ HappeningTypeFinder(DefaultConstructorMarker marker) {
            this();
        }

    }

}
