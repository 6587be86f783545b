/*
 * Pairs a new user status with the reason given for it.
 */
package com.alromex.net.model.request.user

data class UpdateUserStatusReq(
    val status: String,
    val reason: String
)
