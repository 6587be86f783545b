/*
 * Bundles app id, credentials, server address and an optional project id.
 */
package com.sollavia.sdk.domain

import androidx.annotation.Keep

@Keep
data class Configuration(
    val mobileAppId: Long,
    val userName: String,
    val password: String,
    val serverUrl: String,
    val evoloSmartProjectId: Long?,
)
