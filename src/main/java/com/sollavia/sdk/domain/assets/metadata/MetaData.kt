/*
 * Describes asset display data, where the three dates and the company may be null while every
 * other field is required.
 */
package com.sollavia.sdk.domain.assets.metadata

import androidx.annotation.Keep
import java.util.Date

@Keep
data class MetaData(
    val displayName: String,
    val description: String,
    val issueDate: Date?,
    val validFrom: Date?,
    val validTo: Date?,
    val displayMobileIdMachineReadable: Boolean,
    val mobileId: String,
    val company: Company?,
    val version: String,
)
