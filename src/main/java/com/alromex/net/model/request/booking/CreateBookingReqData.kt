package com.alromex.net.model.request.booking

/**
 * Describe:创建预约入参类
 */
data class CreateBookingReqData(
    val bookingId: Int = 0,                 //默认传0
    val bookingStatus: Int = 0,             //会议状态类型
    val bookingUserId: String,              //用户id
    val coffee: Int,                        //是否需要咖啡
    val endTime: String,                    //结束时间
    val isFinished: Int = 0,
    val meetingDate: String,                //开会日期
    val meetingRoomId: Int,                 //会议室ID
    val meetingTitle: String?,              //会议标题
    val startTime: String,                  //开始时间
    val tea: Int,                           //是否需要茶
    val water: Int,                         //是否需要水
    val remark: String?                     //备注
)
