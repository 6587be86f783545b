/*
 * Update payload for a user's details; building, company and role are required, while name, email,
 * contact and floor fields may be null.
 */
package com.alromex.net.model.request.user

data class UpdateUserReq(
    val buildingId: String,
    val companyId: String,
    val userName: String?,
    val workEmail: String?,
    val contactIdd: String?,
    val contactNo: String?,
    val roleId: String,
    val virtualAccessCard: Boolean? = null,
    val defaultFloor: Int? = null,
    val authorisedFloor: String? = null
)
