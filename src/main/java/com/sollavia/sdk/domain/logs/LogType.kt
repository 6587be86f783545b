package com.sollavia.sdk.domain.logs

import androidx.annotation.Keep

/**
 * Level of an info log entry; stored in log_info by name.
 */
@Keep
enum class LogType {
    INFO,
    WARNING,
}
