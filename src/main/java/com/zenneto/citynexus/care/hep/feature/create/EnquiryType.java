/*
 * Two enquiry kinds, each with a display title; the companion maps a title back to its constant.
 */
package com.zenneto.citynexus.care.hep.feature.create;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum EnquiryType {
    PlayWork("Play/Work"),
    Homebuyer("Home Buyer");

    public static final EnquiryTypeCompanion Companion = new EnquiryTypeCompanion(null);

    /**
     * Builds a new array on every call, in declaration order.
     */
    public static final EnquiryType[] allTypes() {
        return new EnquiryType[]{
                PlayWork, Homebuyer
        };
    }

    public final String getTitle() {
        return title;
    }

    private EnquiryType(String title) {
        this.title = title;
    }

    private final String title;

    public static final class EnquiryTypeCompanion {

        public EnquiryTypeCompanion() {
        }

        public EnquiryTypeCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Falls back to Homebuyer when no type has the given title
        public final EnquiryType fromTitle(String title) {
            EnquiryType match = null;
            EnquiryType[] types = EnquiryType.values();

            // Compares titles exactly and case-sensitively, in declaration order. "Play/Work"
            // gives PlayWork, while "play/work" or a null title matches nothing and ends at
            // Homebuyer.
            for (int i = 0, length = types.length; i < length; ++i) {
                EnquiryType element = types[i];
                if (Intrinsics.areEqual(element.getTitle(), title)) {
                    match = element;
                    break;
                }
            }

            return match == null ? EnquiryType.Homebuyer : match;
        }
    }
}
