package com.alromex.net.model.request.access

/**
 * Describe:呼叫电梯请求入参类
 */
data class CallLiftReq(
    val userId: String,
    val buildingLocationId: String,
    val source: Int,        //起始楼层
    val destination: Int    //目的地
)
