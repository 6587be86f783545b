/*
 * Carries campaign details and the transaction and reference IDs for an e-voucher response, with
 * each Kotlin property bound by @SerializedName to the same-named JSON key.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

data class TransactionReferenceInfo(
    @SerializedName("campaignCode")
    val campaignCode: String,
    @SerializedName("campaignDescription")
    val campaignDescription: String,
    @SerializedName("campaignMessage")
    val campaignMessage: String,
    @SerializedName("campaignName")
    val campaignName: String,
    @SerializedName("transID")
    val transID: String,
    @SerializedName("transRefID")
    val transRefID: String
)
