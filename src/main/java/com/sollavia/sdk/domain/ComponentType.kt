package com.sollavia.sdk.domain

import androidx.annotation.Keep

/**
 * Which part of the access chain a log entry comes from; stored in log_info by name.
 */
@Keep
enum class ComponentType {
    SDK,
    TELMEREX,
    PERIPHERAL,
    CLOUD,
}
