/*
 * Carries the outcome category of adding a key, together with an optional text detail that
 * defaults to empty.
 */
package com.sollavia.sdk.domain.response.error

import androidx.annotation.Keep

@Keep
data class AddKeyError(
    val type: ErrorType,
    val text: String = ""
){
    /**
     * This enum includes OK, so holding an AddKeyError does not by itself imply that the add
     * failed; only the type tells.
     */
    @Keep
    enum class ErrorType{
        NOT_ALLOWED_REQUEST,
        SDK_NOT_REGISTERED,
        INTERNAL_SERVER_ERROR,
        UNEXPECTED_ERROR,
        ALREADY_DEPLOYED,
        FILE_DEFINITION_NOT_EXISTS,
        INCONSISTENT_DATABASE_ENTRY,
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
        DIGITAL_KEY_NOT_FOUND
    }
}
