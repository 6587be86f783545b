/*
 * Result of syncing with the backend: Success reports whether anything is still pending, and Error
 * wraps a SynchronizeError.
 */
package com.sollavia.sdk.domain.response

import androidx.annotation.Keep
import com.sollavia.sdk.domain.response.error.SynchronizeError

sealed class BackendSynchronizationResponse {

    @Keep
    data class Success(val pending: Boolean) : BackendSynchronizationResponse()

    @Keep
    data class Error(val error: SynchronizeError) : BackendSynchronizationResponse()
}
