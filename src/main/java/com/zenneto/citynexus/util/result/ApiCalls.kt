package com.zenneto.citynexus.util.result

import app.api2.ApiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

/**
 * Runs an API call on the dispatcher and waits for it: the result goes to onSuccess, a failure as
 * an ApiError to onError (a cancellation is passed on).
 */
suspend fun <T> executeApi(
    apiCall: suspend () -> T,
    onSuccess: (T) -> Unit,
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    onError: (ApiError) -> Unit = {},
) {
    val result = try {
        withContext(dispatcher) { apiCall() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e.toApiError())
        return
    }
    onSuccess(result)
}

/** executeApi in a new coroutine of this scope, so several calls run side by side. */
fun <T> CoroutineScope.launchApi(
    apiCall: suspend () -> T,
    onSuccess: (T) -> Unit,
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    onError: (ApiError) -> Unit = {},
): Job = launch { executeApi(apiCall, onSuccess, dispatcher, onError) }
