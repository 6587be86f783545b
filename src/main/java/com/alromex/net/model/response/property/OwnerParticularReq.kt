/*
 * A menu entry: menuId and menuName are required, while isEnable and id may be null.
 */
package com.alromex.net.model.response.property

import com.google.gson.annotations.SerializedName

data class OwnerParticularReq(
    @SerializedName("email") val email: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("propertyId") val propertyId: String,
    @SerializedName("requestIP") val requestIP: String,
    @SerializedName("unitId") val unitId: String
)
