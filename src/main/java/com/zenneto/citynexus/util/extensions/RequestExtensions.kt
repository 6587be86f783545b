package com.zenneto.citynexus.util.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ApiError
import app.api2.HttpResult
import com.zenneto.citynexus.util.result.unwrap
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst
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

/**
 * Runs a gateway request (its HttpResult) in the view model's scope: a failed response goes as an
 * ApiError to onError; a successful one with data to onSuccess, one without a body (the request is
 * taken and nothing is sent back) to onRequiresSubscription.
 */
fun <T> ViewModel.launchRequest(
    repository: Observable<HttpResult<T>>,
    onError: (ApiError) -> Unit = {},
    onRequiresSubscription: () -> Unit = {},
    onSuccess: (T) -> Unit = {},
): Job = launchSuspendRequest(
    repository = {
        val result = repository.awaitFirst()
        if (!result.response.isSuccessful) result.response.unwrap()
        result.data
    },
    onError = onError,
    onRequiresSubscription = onRequiresSubscription,
    onSuccess = onSuccess,
)

/** The same for a suspending request: a null result goes to onRequiresSubscription. */
fun <T> ViewModel.launchSuspendRequest(
    repository: suspend () -> T?,
    onError: (ApiError) -> Unit = {},
    onRequiresSubscription: () -> Unit = {},
    onSuccess: (T) -> Unit = {},
): Job = viewModelScope.launch {
    val result = try {
        repository()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e.toApiError())
        return@launch
    }
    if (result == null) onRequiresSubscription() else onSuccess(result)
}
