/*
 * Pairs a booking with the user who made it, as an immutable value whose equality, hash and text
 * cover both fields; the booking is required and the user may be null.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

public final class BookUserAndData {
    public final BookedUser bookedUser;

    public final Booking cdlBooking;

    public BookUserAndData(BookedUser bookedUser, Booking cdlBooking) {
        // Only cdlBooking is checked, and before any field is assigned, so a null booking throws
        // and bookedUser is stored unchecked.
        Intrinsics.checkNotNullParameter(cdlBooking, "cdlBooking");
        this.bookedUser = bookedUser;
        this.cdlBooking = cdlBooking;
    }

    public final Booking getCdlBooking() {
        return this.cdlBooking;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookUserAndData)) {
            return false;
        }
        BookUserAndData that = (BookUserAndData) other;
        if (!Intrinsics.areEqual(this.bookedUser, that.bookedUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cdlBooking, that.cdlBooking)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null user adds 0, so without a user the hash is 0 * 31 plus the booking's hash, which
        // is just the booking's own hash.
        int result = this.bookedUser == null ? 0 : this.bookedUser.hashCode();
        return (result * 31) + this.cdlBooking.hashCode();
    }

    @Override
    public String toString() {
        return "BookUserAndData(bookedUser=" + this.bookedUser + ", cdlBooking=" + this.cdlBooking + ")";
    }
}
