package com.sollavia.sdk.domain

import androidx.annotation.Keep

/**
 * Direction of the logged exchange; stored in log_info by name.
 */
@Keep
enum class Direction {
    INPUT,
    OUTPUT,
    NONE,
}
