/*
 * Pairs an access failure category with a free-text detail that defaults to an empty string when
 * only the type is given. Being a data class, two instances are equal only when both type and text
 * match.
 */
package com.sollavia.sdk.domain.response.error

import androidx.annotation.Keep

@Keep
data class AccessError(
    val type: ErrorType,
    val text: String = ""
    ){
    @Keep
    enum class ErrorType{
        GENERAL_ERROR,
        DATA_RECOVER_EMPTY,
        ACCESS_DENIED,
        ACCESS_DENIED_VIA_WHITE_LIST,
        ACCESS_DENIED_S_MODUL,
        ACCESS_DENIED_VIA_DYNAMIC_CRED,
        ACCESS_DENIED_VALIDATION_INVALID,
        ACCESS_DENIED_WRONG_TIME_PROFILE,
        ACCESS_DENIED_FILE_ERROR,
        ACCESS_DENIED_PASS_LOCK_DISABLE,
        /* LC is inShutdownMode */
        ACCESS_DENIED_SHUTDOWN_MODE,
        /* Connected LC in black list */
        ACCESS_DENIED_BLACK_LIST,
        ACCESS_DENIED_USE_CASE_DOES_NOT_MATCH,
        ACCESS_DENIED_WRONG_FILE_ID_OR_PROJECT_ID,
        ACCESS_DENIED_NO_KEY_OR_WRONG_KEY,
        ACCESS_DENIED_WRONG_FILE_FORMAT,
        DOOR_RESPONSE_UNKNOWN,
        /* Error codes for static credentials */
        FORMAT_STATIC_CRED_FILE_IS_WRONG,
        FORMAT_VERSION_STATIC_CRED_FILE_IS_NOT_SUP,
        STATIC_CRED_TAG_MISSING_OR_NOT_FIRST_POSITION,
        STATIC_CRED_TAG_INVALID_LENGTH,
        LC_MESSAGE_WAS_NIL_OR_EMPTY
    }
}
