/*
 * Maps coupon kinds to display strings and back. CouponTypeFinder.fromValue scans the constants in
 * declaration order and returns the first whose value matches the input ignoring case, falling
 * back to UNKNOWN.
 */
package com.zenneto.citynexus.happening.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public enum CouponType {

    BUTTON("Button"),
    PIN_CODE("Pin Code"),
    UNKNOWN("Unknown Type");

    private final String value;

    CouponType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public static final CouponTypeFinder Companion = new CouponTypeFinder(null);

    public static final class CouponTypeFinder {

        public final CouponType fromValue(String value) {

            CouponType couponType = null;
            for (CouponType couponTypeItem : CouponType.values()) {
                // Matching ignores case, so "pin code" gives PIN_CODE; a null or unmatched input
                // such as "QR" gives UNKNOWN, and so does "unknown type" itself.
                if (StringsKt.equals(couponTypeItem.getValue(), value, true)) {
                    couponType = couponTypeItem;
                    break;
                }
            }
            return couponType != null ? couponType : CouponType.UNKNOWN;
        }

        public CouponTypeFinder() {
        }

        public /* synthetic */ CouponTypeFinder(DefaultConstructorMarker marker) {
            this();
        }

    }
}
