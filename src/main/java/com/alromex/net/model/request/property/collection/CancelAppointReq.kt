package com.alromex.net.model.request.property.collection

import ei.c_2

/**
 * Description: 取消预约请求参数
 */
data class CancelAppointReq(
    @c_2("bookingReference")
    val bookingReference: String,
    @c_2("propertyId")
    val propertyId: String,
    @c_2("requestIP")
    val requestIP: String,
    @c_2("unitId")
    val unitId: String,
)
