package com.zenneto.citynexus.company.model

import app.company.payload.CreateUserRequest
import app.company.payload.UpdateUserRequest
import com.alromex.net.model.request.user.ApproveUserReq
import com.alromex.net.model.request.user.CreateUserReq
import com.alromex.net.model.request.user.UpdateUserReq
import payload.ApproveUser

/*
 * The account requests the company data source sends (RemoteDataSourceImpl), in the gateway's
 * shapes. Roles go as one comma-separated id string: ids "3" and "7" give "3,7".
 */

/** An approved account becomes ACTIVE with the roles, and the floors of its card, it is given. */
fun ApproveUser.toApproveUserRequest() = ApproveUserReq(
    buildingId = buildingId,
    companyId = companyId,
    roleId = roles.joinToString(",") { it.id.orEmpty() },
    virtualAccessCard = virtualAccessCard,
    defaultFloor = defaultFloor,
    authorisedFloor = authorisedFloor,
    userId = userId,
    loginEmail = loginEmail,
    workEmail = workEmail,
    userName = userName,
    status = CompanyUserStatus.ACTIVE.value()
)

/** A null status is passed on as null. */
fun CreateUserRequest.toCreateUserRequest() = CreateUserReq(
    status?.value(),
    buildingId,
    companyId,
    userName,
    workEmail,
    contactIdd,
    contactNo,
    roles.joinToString(",") { it.id.orEmpty() },
    authorisedFloor,
    defaultFloor,
    virtualAccessCard
)

fun UpdateUserRequest.toUpdateUserRequest() = UpdateUserReq(
    buildingId = buildingId,
    companyId = companyId,
    userName = userName,
    workEmail = workEmail,
    contactIdd = contactIdd,
    contactNo = contactNo,
    roleId = roles.joinToString(",") { it.id.orEmpty() },
    virtualAccessCard = virtualAccessCard,
    defaultFloor = defaultFloor,
    authorisedFloor = authorisedFloor
)
