package com.zenneto.citynexus.util.result

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst
import retrofit2.Response

/**
 * Waits for a gateway call's answer and maps its body; a failed answer (or one without body)
 * throws as [unwrap] does.
 */
suspend fun <T, R> Observable<Response<T>>.awaitResult(map: (T) -> R): R = map(awaitFirst().unwrap())

/**
 * Runs a request and hands its result to onSuccess, or what it threw to onFailure (a cancelled
 * coroutine still ends).
 */
suspend fun <T> handleResult(
    result: suspend () -> T,
    onFailure: suspend (Throwable) -> Unit,
    onSuccess: suspend (T) -> Unit,
) {
    val value = try {
        result()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        onFailure(e)
        return
    }
    onSuccess(value)
}
