package com.alromex.net.model.request.booking

/**
 * Describe:会议签到入参类
 */
data class CheckInBookingReqData(
    val bookingId: Int,             //预约 Id
    val bookingUserId: String,      //预约用户ID
    val meetingRoomId: Int,         //会议室ID
    val bookTime: String,           //预约日期
    val bookStartTime: String,      //预定会议开始时间
    val bookEndTime: String,        //预定会议结束时间
    val isComplete: Int = 1         //是否完成(默认为 1)
)
