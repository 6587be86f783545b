/*
 * Holds the identity and contact details of a user tied to a booking: id, name, phone and country
 * code, all optional strings, with equality, hash and text over the four.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

public final class BookedUser {
    public final String countryCode;
    public final String name;
    public final String phone;

    public final String userId;

    /**
     * Parameters run userId, name, phone, countryCode, which is not the field declaration order;
     * equals, hashCode and toString follow the parameter order.
     */
    public BookedUser(String userId, String name, String phone, String countryCode) {
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.countryCode = countryCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookedUser)) {
            return false;
        }
        BookedUser that = (BookedUser) other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31; for example userId "a" (hash 97)
        // with the rest null gives ((97 * 31) * 31) * 31 = 2,889,727.
        int result = this.userId == null ? 0 : this.userId.hashCode();
        int result2 = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
        int result3 = (result2 * 31) + (this.phone == null ? 0 : this.phone.hashCode());
        return (result3 * 31) + (this.countryCode != null ? this.countryCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BookedUser(userId=" + this.userId + ", name=" + this.name + ", phone=" + this.phone + ", countryCode=" + this.countryCode + ")";
    }
}
