/*
 * Outcome of an add-key request: the singleton states Sent, Added, Rejected and Failed carry no
 * data, while Error wraps an AddKeyError.
 */
package com.sollavia.sdk.domain.response

import androidx.annotation.Keep
import com.sollavia.sdk.domain.response.error.AddKeyError

@Keep
sealed class AddKeyResponse {

    @Keep
    object Sent : AddKeyResponse()

    @Keep
    object Added : AddKeyResponse()

    @Keep
    object Rejected : AddKeyResponse()

    @Keep
    object Failed : AddKeyResponse()

    @Keep
    data class Error(val error: AddKeyError) : AddKeyResponse()
}
