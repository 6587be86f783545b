package com.sollavia.sdk.domain.response

import androidx.annotation.Keep

/**
 * Device security outcome reported with a start or sync: the anticlone check asks to block or to
 * warn while offline.
 */
@Keep
enum class Security {
    OFFLINE_BLOCK,
    OFFLINE_WARNING,
}
