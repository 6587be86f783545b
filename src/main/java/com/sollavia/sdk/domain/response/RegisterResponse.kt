/*
 * Registration result: the Success singleton carries nothing, while Error wraps a RegisterError.
 */
package com.sollavia.sdk.domain.response

import androidx.annotation.Keep
import com.sollavia.sdk.domain.response.error.RegisterError

@Keep
sealed class RegisterResponse {

    @Keep
    object Success : RegisterResponse()

    @Keep
    data class Error(val registerError: RegisterError) : RegisterResponse()
}
