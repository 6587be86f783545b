package com.alromex.net.model.response.property

import ei.c_2

/**
 * Amounts are Double, percentageBilled is Float; every field, billingMilestones included, may be
 * null.
 */
data class PaymentMilestoneResponse(
    @c_2("date_of_Sale") val dateOfSale: String?,
    @c_2("date_of_Option") val dateOfOption: String?,
    @c_2("purchase_Price") val purchasePrice: Double?,
    @c_2("percentage_Billed") val percentageBilled: Float?,
    @c_2("total_Unbilled_Amount") val totalUnbilledAmount: Double?,
    @c_2("billing_Milestones") val billingMilestones: List<BillingMilestoneResponse>?
)
