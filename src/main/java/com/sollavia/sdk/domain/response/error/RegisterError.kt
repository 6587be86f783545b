/*
 * Describes a registration outcome as a type plus optional detail text, which defaults to an empty
 * string. Equality compares both fields, so the same type with different text gives unequal
 * instances.
 */
package com.sollavia.sdk.domain.response.error

import androidx.annotation.Keep

@Keep
data class RegisterError(
    val type: ErrorType,
    val text: String = ""
){
    @Keep
    enum class ErrorType{
        NOT_ALLOWED_REQUEST,
        SDK_NOT_REGISTERED,
        INTERNAL_SERVER_ERROR,
        MISSING_PARAMETERS,
        MOBILE_APP_ID_NO_EXISTS,
        EMAIL_IS_NOT_VALID,
        PARAMETERS_INVALID,
        CUSTOM_REGISTRATION_ERROR,
        SMS_TOKEN_COULD_NOT_BE_SENT,
        EMAIL_TOKEN_COULD_NOT_BE_SENT,
        GENERAL_ERROR,
        WRONG_TOKEN_PROVIDER,
        INIT_REGISTRATION_NOT_FOUND,
        /* Too many wrong registration attempts */
        TOO_MANY_WRONG_REG_ATTEMPTS,
        UNEXPECTED_ERROR,

        /**
         * From OK onward the values mirror the status set also used by AddKeyError, SollaviaError
         * and SynchronizeError, plus ALREADY_REGISTERED. NOT_STARTED and SDK_NOT_STARTED are
         * separate values.
         */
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
        ALREADY_REGISTERED,
        SDK_NOT_STARTED
    }
}
