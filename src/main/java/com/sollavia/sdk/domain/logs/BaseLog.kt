package com.sollavia.sdk.domain.logs

import androidx.annotation.Keep
import java.util.Date

/**
 * Common base of the info and error log models: each carries the time it stands for.
 */
@Keep
abstract class BaseLog {
    abstract var date: Date
}
