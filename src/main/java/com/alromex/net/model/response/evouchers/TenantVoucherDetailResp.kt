/*
 * Holds a tenant voucher's image URL, name, locations and terms as parsed from JSON.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

/**
 * terms_conditions reads the "termsAndConditions" key. Only participatingOutlets may be null.
 */
data class TenantVoucherDetailResp(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("availableAt") val availableAt: List<String>,
    @SerializedName("participatingOutlets") val participatingOutlets: List<String>?,
    @SerializedName("termsAndConditions") val terms_conditions: String,
)
