package com.alromex.net.model.response.property

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Double, percentageBilled is Float; every field, billingMilestones included, may be
 * null.
 */
data class PaymentMilestoneResponse(
    @SerializedName("date_of_Sale") val dateOfSale: String?,
    @SerializedName("date_of_Option") val dateOfOption: String?,
    @SerializedName("purchase_Price") val purchasePrice: Double?,
    @SerializedName("percentage_Billed") val percentageBilled: Float?,
    @SerializedName("total_Unbilled_Amount") val totalUnbilledAmount: Double?,
    @SerializedName("billing_Milestones") val billingMilestones: List<BillingMilestoneResponse>?
)
