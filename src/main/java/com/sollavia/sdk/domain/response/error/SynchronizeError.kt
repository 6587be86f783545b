/*
 * Reports why a synchronization did not succeed, as a type plus optional text that defaults to an
 * empty string; SynchronizationResponse.Error wraps it.
 */
package com.sollavia.sdk.domain.response.error

import androidx.annotation.Keep

@Keep
data class SynchronizeError(
    val type: ErrorType,
    val text: String = ""
)
{

    @Keep
    enum class ErrorType{
        NOT_ALLOWED_REQUEST,
        SDK_NOT_REGISTERED,
        INTERNAL_SERVER_ERROR,
        MOBILE_APP_LOST_OR_INVALID,
        UNEXPECTED_ERROR,

        OK,
        WRONG_PARAMETER,
        NOT_STARTED,
        FILE_NOT_FOUND,
        FILE_IN_WRONG_STATE,
        INTERFACE_NOT_REGISTERED,
        BACKEND_CONFIG_ERROR,
        BACKEND_COMMUNICATION_ERROR,
        LC_MESSAGE_QUEUE_FULL,
        LC_MESSAGE_QUEUE_BACKEND_FULL,
        PASSWORD_QUEUE_FULL,
        DEVICE_STORAGE_FULL,
        SDK_NOT_STARTED,
        GENERAL_ERROR,
        UNREGISTER_USER,
        /**
         * Among these error enums, OFFLINE_BLOCK and OFFLINE_WARNING appear only here.
         */
        OFFLINE_BLOCK,
        OFFLINE_WARNING

    }
}
