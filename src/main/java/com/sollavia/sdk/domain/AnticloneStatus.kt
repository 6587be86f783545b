package com.sollavia.sdk.domain

import androidx.annotation.Keep

@Keep
enum class AnticloneStatus {
    SUCCESS,
    OFFLINE_BLOCK,
    OFFLINE_WARNING,
}
