package com.zenneto.citynexus.util.result

import app.api2.ApiError
import com.google.gson.Gson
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
