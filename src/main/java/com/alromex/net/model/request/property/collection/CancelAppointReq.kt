package com.alromex.net.model.request.property.collection

import com.google.gson.annotations.SerializedName

/**
 * Description: 取消预约请求参数
 */
data class CancelAppointReq(
    @SerializedName("bookingReference")
    val bookingReference: String,
    @SerializedName("propertyId")
    val propertyId: String,
    @SerializedName("requestIP")
    val requestIP: String,
    @SerializedName("unitId")
    val unitId: String,
)
