/*
 * Holds a general SDK error as a category plus detail text that defaults to empty. This enum also
 * covers device capability failures and key activation failure.
 */
package com.sollavia.sdk.domain.response.error

import androidx.annotation.Keep

@Keep
data class SollaviaError(
    val type: ErrorType,
    val text: String = ""
    ){
    @Keep
    enum class ErrorType{
        SDK_NOT_STARTED,
        NOT_ALLOWED_REQUEST,
        SDK_NOT_REGISTERED,
        INTERNAL_SERVER_ERROR,
        MOBILE_APP_ID_NO_EXISTS,
        GENERAL_ERROR,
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

        /**
         * BLE_NFC_NOT_SUPPORTED is a separate value, so a check for missing BLE alone will not
         * match the case where both are unsupported.
         */
        BLE_NOT_SUPPORTED,
        NFC_NOT_SUPPORTED,
        BLE_NFC_NOT_SUPPORTED,
        // To unregister the user
        UNREGISTER_USER,
        FAIL_ACTIVATING_KEYS,

    }
}
