/*
 * Carries the request URL, code and message that LogErrorReq nests as its eventData.
 */
package com.alromex.net.model.request.access

data class LogErrorReqData(
    val requestUrl: String,         //请求url
    val code: String,//错误码
    val message: String             //异常信息
)
