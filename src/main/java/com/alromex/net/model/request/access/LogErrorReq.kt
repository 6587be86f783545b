package com.alromex.net.model.request.access

/**
 * Describe:错误日志请求入参
 */
data class LogErrorReq(
    val userEmail: String,          //用户邮箱
    val eventType: String,          //事件类型
    val category: String,           //分类
    val channel: String,            //渠道
    val createdBy: String,          //创建人
    val createdDate: String,        //创建时间
    val eventData: LogErrorReqData  //异常内容
)
