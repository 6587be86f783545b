/*
 * Models a nested booking listing. The top-level list holds MeetRoomWithBookingsResp entries, each
 * carrying one MeetingRoomResp and a list of BookedInfoResp grouped by date. Each date lists
 * BookUserAndDataResp entries that pair the booking user with the BookingResp. Every class has
 * only getters, which return their fields directly, so a returned list is the same object the
 * response holds. BookingResp and MeetingRoomResp are also used by GetBookingByIdResp.
 */
package com.alromex.net.model.response.booking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBookingsResp {
    /**
     * Gson's SerializedName maps the JSON key "object" onto this field. Renaming the Java field
     * leaves the key unchanged, while changing the annotation changes which key is read.
     */
    @SerializedName("object")
    private List<MeetRoomWithBookingsResp> data;

    public List<MeetRoomWithBookingsResp> getData() {
        return this.data;
    }

    /**
     * One room with its bookings: meetingRoomRes describes the room, and bookedInfoList splits its
     * bookings by date.
     */
    static public class MeetRoomWithBookingsResp{
        private List<BookedInfoResp> bookedInfoList;
        private MeetingRoomResp meetingRoomRes;
        
        public List<BookedInfoResp> getBookedInfoList(){
            return this.bookedInfoList;
        }
        
        public MeetingRoomResp getMeetingRoomRes(){
            return this.meetingRoomRes;
        }
    }

    /**
     * date is kept as a String and is not parsed here; bookList holds the booked entries listed
     * under that date.
     */
    static public class BookedInfoResp {
        private String date;
        private List<BookUserAndDataResp> bookList;

        public String getDate() {
            return this.date;
        }

        public List<BookUserAndDataResp> getBookList() {
            return this.bookList;
        }
    }

    /**
     * Couples the booking user with the booking. cdlBooking uses the same BookingResp type that
     * GetBookingByIdResp.getCdlBooking returns.
     */
    static public class BookUserAndDataResp {
        private BookedUserResp bookedUser;
        private BookingResp cdlBooking;

        public BookedUserResp getBookedUser() {
            return this.bookedUser;
        }

        public BookingResp getCdlBooking() {
            return this.cdlBooking;
        }
    }

    /**
     * countryCode and phone are kept as separate strings, not as one combined number.
     */
    static public class BookedUserResp{
        private String countryCode;
        private String name;
        private String phone;
        private String userId;

        public String getCountryCode() {
            return countryCode;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Full booking record. Int fields such as bookingStatus, isFinished, coffee, tea and water
     * read 0 when never assigned, so a 0 cannot be told apart from a missing value. Dates and
     * times such as meetingDate, startTime, endTime and finishTime are plain strings, with no
     * parsing or checks here.
     */
    static public class BookingResp{
        private String agentId;
        private String agentRoleId;
        private int bookingId;
        private int bookingStatus;
        private String bookingType;
        private String bookingUserId;
        private int coffee;
        private String countryCode;
        private String displayOrder;
        private String email;
        /**
         * emailList sits beside the single email field. Its getter returns the list itself, so
         * changes made by a caller affect this object.
         */
        private List<String> emailList;
        private String endTime;
        private String finishTime;
        private int isFinished;
        private String meetingDate;
        private int meetingRoomId;
        private String meetingTitle;
        private String phone;
        private int regulationId;
        private int regulationType;
        private String remark;
        private String startTime;
        private int tea;
        private String userName;
        private int uuid;
        private int water;

        public String getAgentId() {
            return this.agentId;
        }

        public String getAgentRoleId() {
            return this.agentRoleId;
        }

        public int getBookingId() {
            return this.bookingId;
        }

        public int getBookingStatus() {
            return this.bookingStatus;
        }

        public String getBookingType() {
            return this.bookingType;
        }

        public String getBookingUserId() {
            return this.bookingUserId;
        }

        public int getCoffee() {
            return this.coffee;
        }

        public String getCountryCode() {
            return this.countryCode;
        }

        public String getDisplayOrder() {
            return this.displayOrder;
        }

        public String getEmail() {
            return this.email;
        }

        public List<String> getEmailList() {
            return this.emailList;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getFinishTime() {
            return this.finishTime;
        }

        public int getIsFinished() {
            return this.isFinished;
        }

        public String getMeetingDate() {
            return this.meetingDate;
        }

        public int getMeetingRoomId() {
            return this.meetingRoomId;
        }

        public String getMeetingTitle() {
            return this.meetingTitle;
        }

        public String getPhone() {
            return this.phone;
        }

        public int getRegulationId() {
            return this.regulationId;
        }

        public int getRegulationType() {
            return this.regulationType;
        }

        public String getRemark() {
            return this.remark;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public int getTea() {
            return this.tea;
        }

        public String getUserName() {
            return this.userName;
        }

        public int getUuid() {
            return this.uuid;
        }

        public int getWater() {
            return this.water;
        }
    }


    /**
     * Room description shared by the listing and by GetBookingByIdResp. roomCapacity, roomArea and
     * the open and close times are strings rather than numbers or time types, so any comparison
     * needs a conversion first. meetingRoomId is an int and reads 0 when unset.
     */
    static public class MeetingRoomResp{
        private String category;
        /**
         * A list of equipment strings held next to the single equipmentName field; this class does
         * not keep the two in step.
         */
        private List<String> cdlMeetingEquipmentInfoList;
        private String companyId;
        private String equipmentName;
        private String location;
        private String meetingFloor;
        private int meetingRoomId;
        private String roomArea;
        private String roomCapacity;
        private String roomCloseTime;
        private String roomName;
        private String roomOnlineStatus;
        private String roomOpenTime;
        private String roomOpenType;
        private String roomPhotoUrl;
        private String roomType;

        public String getCategory() {
            return this.category;
        }

        public List<String> getCdlMeetingEquipmentInfoList() {
            return this.cdlMeetingEquipmentInfoList;
        }

        public String getCompanyId() {
            return this.companyId;
        }

        public String getEquipmentName() {
            return this.equipmentName;
        }

        public String getLocation() {
            return this.location;
        }

        public String getMeetingFloor() {
            return this.meetingFloor;
        }

        public int getMeetingRoomId() {
            return this.meetingRoomId;
        }

        public String getRoomArea() {
            return this.roomArea;
        }

        public String getRoomCapacity() {
            return this.roomCapacity;
        }

        public String getRoomCloseTime() {
            return this.roomCloseTime;
        }

        public String getRoomName() {
            return this.roomName;
        }

        public String getRoomOnlineStatus() {
            return this.roomOnlineStatus;
        }

        public String getRoomOpenTime() {
            return this.roomOpenTime;
        }

        public String getRoomOpenType() {
            return this.roomOpenType;
        }

        public String getRoomPhotoUrl() {
            return this.roomPhotoUrl;
        }

        public String getRoomType() {
            return this.roomType;
        }

    }


}
