/*
 * Value object pairing a non-empty redemption id with a coupon type. The constructor rejects an
 * empty id. Companion.create returns null for a null or empty id, and otherwise converts the type
 * string with CouponType.Companion.fromValue. equals and hashCode both use both fields.
 */
package com.zenneto.citynexus.happening.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionCoupon {
    public static final Companion Companion;
    public final String redemptionId;
    public final CouponType type;

    public RedemptionCoupon(String redemptionId, CouponType type) {
        this.redemptionId = redemptionId;
        this.type = type;
        // The fields are assigned before the check, but an empty id still aborts construction with
        // IllegalStateException; a null id fails earlier, on length().
        if (!(redemptionId.length() > 0)) {
            throw new IllegalStateException("RedemptionId value must not be empty");
        }
    }

    public RedemptionCoupon(String redemptionId, CouponType type, DefaultConstructorMarker marker) {
        this(redemptionId, type);
    }

    public final String getRedemptionId() {
        return this.redemptionId;
    }

    public final CouponType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "RedemptionCoupon(id=" + this.redemptionId + ", type=" + this.type + ')';
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the id hash plus the type hash; type must be
        // non-null, since its hashCode is called directly.
        int result = this.redemptionId.hashCode();
        result = result * 31 + this.type.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedemptionCoupon)) {
            return false;
        }
        RedemptionCoupon coupon = (RedemptionCoupon) other;
        if (!Intrinsics.areEqual(this.redemptionId, coupon.redemptionId)) {
            return false;
        }
        // Types are compared by reference with ==.
        return this.type == coupon.type;
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RedemptionCoupon create(String redemptionId, String type) {
            // Screening the id here means create never reaches the constructor's exception.
            if ((redemptionId == null || redemptionId.length() == 0) != false) {
                return null;
            }
            return new RedemptionCoupon(redemptionId, CouponType.Companion.fromValue(type), null);
        }
    }
}
