/*
 * General success-or-failure result, where only the Error case carries data, a SollaviaError.
 */
package com.sollavia.sdk.domain.response

import androidx.annotation.Keep
import com.sollavia.sdk.domain.response.error.SollaviaError

@Keep
sealed class SollaviaResponse {

    @Keep
    object Success : SollaviaResponse()

    @Keep
    data class Error(val sollaviaError: SollaviaError) : SollaviaResponse()
}
