/*
 * Carries the fields of Configuration plus an application Context, and the project id may be null.
 */
package com.sollavia.sdk.domain

import android.content.Context
import androidx.annotation.Keep

@Keep
data class SdkConfiguration(
    val applicationContext: Context,
    val mobileAppId: Long,
    val userName: String,
    val password: String,
    val serverUrl: String,
    val evoloSmartProjectId: Long?,
)
