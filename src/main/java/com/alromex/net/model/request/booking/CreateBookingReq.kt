package com.alromex.net.model.request.booking

import com.google.gson.annotations.SerializedName

/**
 * Describe:创建预约入参类
 */
data class CreateBookingReq(
    @SerializedName("object")
    val data: CreateBookingReqData
)
