/*
 * Groups a list of user-and-booking pairs under one date string, with equality, hash and text over
 * both fields; neither field is checked for null.
 */
package app.booking;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BookedInfo {
    public final List<BookUserAndData> bookList;

    public final String date;

    public BookedInfo(String date, List<BookUserAndData> bookList) {
        this.date = date;
        this.bookList = bookList;
    }

    public final List<BookUserAndData> getBookList() {
        return this.bookList;
    }

    public final String getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookedInfo)) {
            return false;
        }
        BookedInfo that = (BookedInfo) other;
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        // The lists are compared with List.equals through a null-safe check, so the same pairs in
        // another order make the two objects unequal.
        if (!Intrinsics.areEqual(this.bookList, that.bookList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.date == null ? 0 : this.date.hashCode();
        // Either field being null adds 0, so an instance with both fields null hashes to 0.
        return (result * 31) + (this.bookList != null ? this.bookList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BookedInfo(date=" + this.date + ", bookList=" + this.bookList + ")";
    }
}
