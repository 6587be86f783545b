/*
 * Represents a synchronization result as either Success, whose Security params default to null
 * when none are supplied, or Error, which wraps a SynchronizeError.
 */
package com.sollavia.sdk.domain.response

import androidx.annotation.Keep

import com.sollavia.sdk.domain.response.error.SynchronizeError

@Keep
sealed class SynchronizationResponse {

    @Keep
    data class Success(val params: Security? = null):SynchronizationResponse()

    @Keep
    data class Error(val error: SynchronizeError):SynchronizationResponse()
}
