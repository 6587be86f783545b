/*
 * Holds one billing milestone; Gson reads billingSchedule only from the exact key
 * billing_Schedule, with no alternate.
 */
package com.alromex.net.model.response.property

import com.google.gson.annotations.SerializedName

data class BillingMilestoneResponse(
    @SerializedName("billing_Schedule")
    val billingSchedule: String?,
    val percentage: Float?,
    val amount: Double?,
    val billed: String?
)
