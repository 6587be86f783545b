package com.sollavia.sdk.domain

import androidx.annotation.Keep

@Keep
enum class PushType {
    GCM,
    FCM,
}
