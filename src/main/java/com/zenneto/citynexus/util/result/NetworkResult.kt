package com.zenneto.citynexus.util.result

import com.alromex.net.bean.resp.BaseResponse
import http.ApiResponse
import app.api2.HttpResult
import app.api2.ResponseWrapper
import reactive.ApiObservable

/**
 * The original response travels with the mapped data, so callers can still inspect it after
 * mapping.
 */
fun <T, R> ApiObservable<BaseResponse<T>>.mapToNetworkDataResult(
    mapper: (T) -> R
): ApiObservable<ResponseWrapper<R>> {
    return map { response ->
        ResponseWrapper(response, mapper(response.data))
    }
}

/**
 * The mapper gets null when body() is null; null data on a successful response later triggers
 * notifyEmpty.
 */
fun <T, R> ApiObservable<ApiResponse<T>>.mapToNetworkResult(
    mapper: (T?) -> R?
): ApiObservable<HttpResult<R>> {
    return map { response: ApiResponse<T> ->
        HttpResult(response, mapper(response.body()))
    }
}
