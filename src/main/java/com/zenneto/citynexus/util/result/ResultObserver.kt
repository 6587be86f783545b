/*
 * Consumes HttpResult emissions and routes them to onSuccess, notifyEmpty or handleError, and maps
 * thrown errors to an ErrorResponse in the same way. Error bodies are parsed with Gson, and a
 * non-empty code from them goes to dispatchAuthCode before the error is handled. handleError
 * defaults to showErrorMessage, which shows a toast, so subclasses can replace either step; only
 * onSuccess must be implemented.
 */
package com.zenneto.citynexus.util.result

import android.net.ParseException
import com.google.gson.JsonParseException
import com.alromex.dependency.network.NoConnectionInterceptor
import io.reactivex.rxjava3.disposables.Disposable
import com.google.gson.Gson
import app.api2.HttpResult
import app.api2.ErrorHandlingKt.dispatchAuthCode
import org.json.JSONException
import io.reactivex.rxjava3.core.Observer
import app.resources14.StringIds
import retrofit2.HttpException
import okhttp3.ResponseBody
import db.AppLogger
import db.ResourceUtils
import db.ToastUtils
import java.lang.reflect.Constructor
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Observer that unwraps [HttpResult] to business data; error codes are dispatched
 * and errors are shown in the UI.
 */
abstract class ResultObserver<T> : Observer<HttpResult<T>> {
    /**
     * Read through showErrorBody(), which decides whether a 400 body is parsed or replaced by
     * genericError.
     */
    @JvmField
    var showErrorBody = false

    override fun onComplete() {
        // no-op
    }

    override fun onSubscribe(d: Disposable) {
        // no-op
    }

    final override fun onNext(t: HttpResult<T>) {
        val data = t.data
        val body = t.response.errorBody()
        // A successful response with null mapped data goes to notifyEmpty rather than being
        // treated as an error.
        if (t.response.isSuccessful && data != null) {
            onSuccess(data)
        } else if (t.response.isSuccessful && data == null) {
            notifyEmpty()
        } else if (body != null) {
            // parseErrorBody reads the body stream, so it is parsed once here and the result is
            // reused for both the code dispatch and handleError.
            val errorResponse = parseErrorBody(body)
            val code = errorResponse.code
            if (!code.isNullOrEmpty()) dispatchAuthCode(code)
            handleError(errorResponse)
        } else {
            handleError(genericError)
        }
    }

    /**
     * Builds a Void through its non-public constructor and passes it to onSuccess as T, so empty
     * results still reach onSuccess; reflection failures are only logged.
     */
    @Suppress("UNCHECKED_CAST")
    open fun notifyEmpty() {
        try {
            val constructor: Constructor<*> = Void::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            val `object` = constructor.newInstance()
            onSuccess(`object` as Void as T)
        } catch (e: Exception) {
            AppLogger.log(e.toString())
        }
    }

    /**
     * Built once per observer on first use, from a string resource.
     */
    val genericError: ErrorResponse by lazy {
        ErrorResponse(ResourceUtils.getString(StringIds.net_data_parse_error))
    }

    fun mapHttpException(e: HttpException): ErrorResponse {
        val response = e.response() ?: return genericError
        val error = response.errorBody() ?: return genericError
        // For example, a 400 body is parsed only if showErrorBody() is true, a 500 always becomes
        // genericError, and any other status such as 401 is parsed and its code dispatched.
        return when (response.code()) {
            400 -> {
                if (showErrorBody()) {
                    parseErrorBody(error)
                } else {
                    genericError
                }
            }

            500 -> {
                genericError
            }

            else -> {
                val errorResponse = parseErrorBody(error)
                val code = errorResponse.code
                if (!code.isNullOrEmpty()) dispatchAuthCode(code)
                errorResponse
            }
        }
    }

    fun parseErrorBody(body: ResponseBody): ErrorResponse {
        return try {
            // Any read or JSON failure falls back to genericError instead of propagating.
            val json = body.string()
            val errorResponse = Gson().fromJson(json, ErrorResponse::class.java)
            errorResponse
        } catch (e: Exception) {
            e.printStackTrace()
            genericError
        }
    }

    open fun showErrorBody(): Boolean = showErrorBody

    abstract fun onSuccess(t: T)

    /**
     * No-connection, empty and ErrorResponseException cases return early, so they skip the shared
     * handleError call and the logging below.
     */
    final override fun onError(e: Throwable) {
        val errorResponse = when (e) {
            is HttpException -> {
                mapHttpException(e)
            }

            is JsonParseException,
            is JSONException,
            is ParseException,
            is IllegalStateException,
            -> {
                genericError
            }

            is ConnectException -> {
                genericError
            }

            is SocketTimeoutException -> {
                genericError
            }

            is NoConnectionInterceptor.NoConnectionException -> {
                onNoConnection(e)
                return
            }

            is EmptyResponseException -> {
                notifyEmpty()
                return
            }

            is ErrorResponseException -> {
                handleError(e.errorResponse)
                return
            }

            else -> {
                genericError
            }
        }
        // Every other throwable is shown first and then printed and logged.
        handleError(errorResponse)
        e.printStackTrace(System.out)
        AppLogger.log(e.toString())
    }

    open fun handleError(error: ErrorResponse) {
        showErrorMessage(error)
    }

    open fun onNoConnection(e: NoConnectionInterceptor.NoConnectionException) {
        // override in subclass
    }

    /**
     * Override this method to customize the way error messages are displayed to the user.
     *
     * @param error The error response containing the error message to display
     */
    open fun showErrorMessage(error: ErrorResponse) {
        ToastUtils.show(error.getSimplifiedMessage())
    }
}
