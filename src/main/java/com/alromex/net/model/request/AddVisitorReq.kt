/*
 * Describes a visitor invitation: building and location, company, date and time as plain strings,
 * inviting user, guest details and arrival notification.
 */
package com.alromex.net.model.request

data class AddVisitorReq(
    val buildingId: String,
    val buildingName: String,
    val company: String,
    val inviteDate: String,
    val inviteTime: String,
    val userId: String,
    val guestEntryData: AddVisitorGuestReq,
    val notifyArrival: Boolean,
    val buildingLocationId: String
)
