/*
 * Start result: Success may hold Security params, null by default, and Error wraps a
 * SollaviaError.
 */
package com.sollavia.sdk.domain.response

import androidx.annotation.Keep
import com.sollavia.sdk.domain.response.error.SollaviaError

@Keep
sealed class StartResponse {

    @Keep
    data class Success(val params: Security? = null) : StartResponse()

    @Keep
    data class Error(val sollaviaError: SollaviaError) : StartResponse()
}
