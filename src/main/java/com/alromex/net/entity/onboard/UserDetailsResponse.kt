/*
 * Holds a user's details parsed from JSON with Gson: identity, login and work email, building and
 * company, status, roles, floor settings, virtual access card and contact number.
 */
package com.alromex.net.entity.onboard

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so renaming a property leaves the JSON mapping
 * unchanged; only defaultFloor, authorisedFloor and virtualAccessCardNumber are nullable.
 */
data class UserDetailsResponse(
    @SerializedName("userId") val userId: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("loginEmail") val loginEmail: String,
    @SerializedName("buildingId") val buildingId: String,
    @SerializedName("buildingName") val buildingName: String,
    @SerializedName("companyId") val companyId: String,
    @SerializedName("companyName") val companyName: String,
    @SerializedName("status") val status: String,
    @SerializedName("roles") val roles: List<Role>,
    @SerializedName("workEmail") val workEmail: String,
    @SerializedName("defaultFloor") val defaultFloor: Int? = null,
    @SerializedName("authorisedFloor") val authorisedFloor: String? = null,
    @SerializedName("virtualAccessCard") val virtualAccessCard: Boolean,
    @SerializedName("virtualAccessCardNumber") val virtualAccessCardNumber: String?,
    @SerializedName("contactIdd") val contactIdd: String,
    @SerializedName("contactNo") val contactNo: String
)
