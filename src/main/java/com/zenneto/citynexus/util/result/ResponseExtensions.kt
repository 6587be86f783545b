package com.zenneto.citynexus.util.result

import app.api2.ApiError
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful response. A failed response throws ErrorResponseException with the
 * error body read as ErrorResponse (the HTTP error as its cause); a successful one without body
 * throws EmptyResponseException.
 */
fun <T> Response<T>.unwrap(): T {
    if (!isSuccessful) {
        val text = errorBody()?.string()
        val parsed = try {
            if (text.isNullOrBlank()) null else Gson().fromJson(text, ErrorResponse::class.java)
        } catch (e: RuntimeException) {
            null
        }
        val cause = HttpException(this)
        val error = if (parsed == null) ErrorResponse(message(), cause) else ErrorResponse(
            parsed.title, parsed.detail, parsed.error, parsed.status ?: code().toString(), parsed.path, parsed.code, parsed.message
        )
        throw ErrorResponseException(error)
    }
    return body() ?: throw EmptyResponseException()
}

/** A failure as the screens show it: the backend's error when there is one, else the throwable's message. */
fun Throwable.toApiError(): ApiError {
    val response = if (this is ErrorResponseException) errorResponse else ErrorResponse(message, this)
    return ApiError(response.simplifiedMessage, response)
}

fun parseApiError(throwable: Throwable): ApiError = throwable.toApiError()

/** The body of a successful response (see unwrap) mapped to what the caller keeps. */
fun <T, R> Response<T>.awaitAndMap(map: (T) -> R): R = map(unwrap())

/** The bodies of the gateway's answers (see unwrap); a failed one ends the stream with its error. */
fun <T : Any> Observable<Response<T>>.toApiObservable(): Observable<T> = map { it.unwrap() }

/** Runs the block, again on failure, up to the given number of attempts; the last failure is thrown. */
suspend fun <T> retry(times: Int, block: suspend () -> T): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // tried again below
        }
    }
    return block()
}
