package com.alromex.net.model.request.booking

import com.google.gson.annotations.SerializedName

/**
 * Describe:会议签到入参类
 */
data class CheckInBookingReq(
    @SerializedName("object")
    val data: CheckInBookingReqData
)
