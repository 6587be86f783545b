/*
 * Result of an access attempt: Success may carry null Security params, and both outcomes carry the
 * tapGo flag.
 */
package com.sollavia.sdk.domain.response

import androidx.annotation.Keep
import com.sollavia.sdk.domain.response.error.AccessError

@Keep
sealed class AccessResponse {

    @Keep
    data class Success(val params: Security?, val tapGo: Boolean) : AccessResponse()

    @Keep
    data class Error(val error: AccessError, val tapGo: Boolean) : AccessResponse()
}
