/*
 * Models one page of booking summaries. bookInfo carries paging counters and a list of
 * MyBookingResp entries, each with a booking id, a room name, a room photo and start and end
 * times.
 */
package com.alromex.net.model.response.booking;

import java.util.List;

public class GetMyBookingsResp {
    private InfoResp bookInfo;

    public InfoResp getBookInfo() {
        return this.bookInfo;
    }

    public static class InfoResp {
        /**
         * The field and its getter are both named isFirstPage, unlike the getXxx pattern of the
         * other fields.
         */
        private boolean isFirstPage;
        private List<MyBookingResp> list;
        /**
         * pageNum, nextPage, pageSize, pages and total are ints that read 0 when unset; nothing
         * here checks how they relate to one another.
         */
        private int nextPage;
        private int pageNum;
        private int pageSize;
        private int pages;
        private int total;

        public List<MyBookingResp> getList() {
            return this.list;
        }

        public int getNextPage() {
            return this.nextPage;
        }

        public int getPageNum() {
            return this.pageNum;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public int getPages() {
            return this.pages;
        }

        public int getTotal() {
            return this.total;
        }

        public boolean isFirstPage() {
            return this.isFirstPage;
        }
    }

    /**
     * A shortened booking entry. bookingId has the same int type as BookingResp.bookingId, while
     * the times stay strings.
     */
    public static class MyBookingResp {
        private int bookingId;
        private String endTime;
        private String roomName;
        private String roomPhotoUrl;
        private String startTime;

        public int getBookingId() {
            return this.bookingId;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getRoomName() {
            return this.roomName;
        }

        public String getRoomPhotoUrl() {
            return this.roomPhotoUrl;
        }

        public String getStartTime() {
            return this.startTime;
        }
    }
}
