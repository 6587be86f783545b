/*
 * Holds one page of a user's bookings: the items plus the paging figures total, pages, pageNum,
 * pageSize and nextPage, and a first-page flag. Only the item list is checked for null, and the
 * numbers are stored as given with no check that they agree.
 */
package app.booking;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetMyBookingsData {
    public final List<BookingListItem> list;
    public final int nextPage;
    public final int pageNum;
    public final int pageSize;
    public final int pages;
    public final int total;

    public final boolean isFirstPage;

    /**
     * Parameters run total, pages, pageNum, pageSize, isFirstPage, nextPage, list; with four int
     * parameters in a row, a swapped argument still compiles.
     */
    public GetMyBookingsData(int total, int pages, int pageNum, int pageSize, boolean isFirstPage, int nextPage, List<BookingListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.total = total;
        this.pages = pages;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.isFirstPage = isFirstPage;
        this.nextPage = nextPage;
        this.list = list;
    }

    public final List<BookingListItem> getList() {
        return this.list;
    }

    public final int getNextPage() {
        return this.nextPage;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getPages() {
        return this.pages;
    }

    public final int getTotal() {
        return this.total;
    }

    /**
     * The boolean getter keeps the field's own name, isFirstPage, rather than a get prefix.
     */
    public final boolean isFirstPage() {
        return this.isFirstPage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetMyBookingsData)) {
            return false;
        }
        GetMyBookingsData that = (GetMyBookingsData) other;
        if (this.total != that.total) {
            return false;
        }
        if (this.pages != that.pages) {
            return false;
        }
        if (this.pageNum != that.pageNum) {
            return false;
        }
        if (this.pageSize != that.pageSize) {
            return false;
        }
        if (this.isFirstPage != that.isFirstPage) {
            return false;
        }
        if (this.nextPage != that.nextPage) {
            return false;
        }
        // The list is compared last, after the int and boolean fields, using List.equals, so item
        // order matters.
        if (!Intrinsics.areEqual(this.list, that.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.total);
        int result2 = (((((result * 31) + Integer.hashCode(this.pages)) * 31) + Integer.hashCode(this.pageNum)) * 31) + Integer.hashCode(this.pageSize);
        // A true flag adds 1 and a false flag 0 at its position, so two pages differing only in
        // this flag hash differently.
        int firstPageHash = this.isFirstPage ? 1 : 0;
        return (((((result2 * 31) + firstPageHash) * 31) + Integer.hashCode(this.nextPage)) * 31) + this.list.hashCode();
    }

    @Override
    public String toString() {
        return "GetMyBookingsData(total=" + this.total + ", pages=" + this.pages + ", pageNum=" + this.pageNum + ", pageSize=" + this.pageSize + ", isFirstPage=" + this.isFirstPage + ", nextPage=" + this.nextPage + ", list=" + this.list + ")";
    }
}
