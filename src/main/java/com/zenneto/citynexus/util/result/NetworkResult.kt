/*
 * Adds RxJava operators that turn each emitted network response into a wrapper pairing the raw
 * response with mapped data; the standalone function just delegates to the extension.
 */
package com.zenneto.citynexus.util.result

import com.alromex.net.bean.resp.BaseResponse
import retrofit2.Response
import app.api2.HttpResult
import app.api2.ResponseWrapper
import io.reactivex.rxjava3.core.Observable

fun <T, R> Observable<BaseResponse<T>>.mapToNetworkDataResult(
    mapper: (T) -> R
): Observable<ResponseWrapper<R>> {
    return map { response ->
        ResponseWrapper(response, mapper(response.data))
    }
}

fun <T, R> Observable<Response<T>>.mapToNetworkResult(
    mapper: (T?) -> R?
): Observable<HttpResult<R>> {
    // Retrofit's body() is null for unsuccessful responses, so the mapper must accept null and may
    // return null.
    return map { response: Response<T> ->
        HttpResult(response, mapper(response.body()))
    }
}

/** The same, for callers that hand the request over as an argument. */
@JvmName("mapRequestToNetworkResult")
fun <T, R> mapToNetworkResult(
    request: Observable<Response<T>>,
    mapper: (T?) -> R?
): Observable<HttpResult<R>> = request.mapToNetworkResult(mapper)
