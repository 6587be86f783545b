/*
 * Holds a request for a page of the user's bookings: page number, optional date, an isPass flag
 * and a required email, with equality, hash and text over all four.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

public final class GetMyBookingsPayload {
    public final String date;
    public final String email;
    public final boolean isPass;
    public final int page;

    /**
     * Only email is checked; date may be null, and page has no range check, so 0 or a negative
     * value is stored as given.
     */
    public GetMyBookingsPayload(int page, String date, boolean isPass, String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.page = page;
        this.date = date;
        this.isPass = isPass;
        this.email = email;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getPage() {
        return this.page;
    }

    public final boolean isPass() {
        return this.isPass;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMyBookingsPayload)) {
            return false;
        }
        GetMyBookingsPayload other = (GetMyBookingsPayload) obj;
        if (this.page != other.page) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (this.isPass != other.isPass) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at page * 31 because Integer.hashCode(page) is the page itself; a null date adds
        // 0 and isPass adds 1 or 0. For example page 2, date null and isPass true give ((62 + 0) *
        // 31 + 1) * 31 = 59,613, plus the email hash.
        int result = Integer.hashCode(this.page) * 31;
        int result2 = (result + (this.date == null ? 0 : this.date.hashCode())) * 31;
        int passHash = this.isPass ? 1 : 0;
        return ((result2 + passHash) * 31) + this.email.hashCode();
    }

    @Override
    public String toString() {
        return "GetMyBookingsPayload(page=" + this.page + ", date=" + this.date + ", isPass=" + this.isPass + ", email=" + this.email + ")";
    }
}
