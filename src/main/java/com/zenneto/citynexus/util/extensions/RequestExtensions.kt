package com.zenneto.citynexus.util.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ApiError
import com.zenneto.citynexus.util.result.toApiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs a request in the view model's scope (the block on the given dispatcher, the callbacks on
 * the scope's own). A result goes to onSuccess (and, when it is null, onEmpty first); a failure
 * goes as an ApiError to onError, then onFailure; a cancelled request calls onCancellation.
 * onComplete runs last, whichever way the request ended.
 */
fun <T> ViewModel.launchRequest(
    block: suspend () -> T,
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    onError: (ApiError) -> Unit = {},
    onFailure: (ApiError) -> Unit = {},
    onCancellation: () -> Unit = {},
    onEmpty: () -> Unit = {},
    onComplete: () -> Unit = {},
    onSuccess: (T) -> Unit = {},
): Job = viewModelScope.launch {
    try {
        val result = withContext(dispatcher) { block() }
        if (result == null) onEmpty()
        onSuccess(result)
    } catch (e: CancellationException) {
        onCancellation()
        throw e
    } catch (e: Throwable) {
        val error = e.toApiError()
        onError(error)
        onFailure(error)
    } finally {
        onComplete()
    }
}

/** Runs a request in the view model's scope; the result goes to onCompletion, a failure (the throwable itself) to onFailure. */
fun <T> ViewModel.launchWithResult(
    request: suspend () -> T,
    onFailure: (Throwable) -> Unit = {},
    onCompletion: (T) -> Unit = {},
): Job = viewModelScope.launch {
    val result = try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onFailure(e)
        return@launch
    }
    onCompletion(result)
}
