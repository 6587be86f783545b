/*
 * Carries one guest's contact details and access level inside a visitor invitation.
 */
package com.alromex.net.model.request

data class AddVisitorGuestReq(
    val email: String,
    val mobileNo: String,
    val name: String,
    val company: String,
    val accessLevel: String
)
