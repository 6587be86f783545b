/*
 * Approval payload for a user; identity, building, company, role and status are required, while
 * card and floor settings default to null.
 */
package com.alromex.net.model.request.user

data class ApproveUserReq(
    val buildingId: String,
    val companyId: String,
    val roleId: String,
    val virtualAccessCard: Boolean? = null,
    val defaultFloor: Int? = null,
    val authorisedFloor: String? = null,
    val userId: String,
    val loginEmail: String,
    val workEmail: String,
    val userName: String,
    val status: String
)
