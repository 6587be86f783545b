package com.sollavia.sdk.domain

import androidx.annotation.Keep

/**
 * How the backend sends the registration token; CUSTOM sends none.
 */
@Keep
enum class ConfirmMethod {
    SMS,
    EMAIL,
    CUSTOM,
}
