/*
 * Groups company, building ids and name, invite floor and guests for one visitor invitation.
 */
package com.zenneto.citynexus.visitor

import androidx.annotation.Keep

@Keep
data class AddVisitorParcel(
    val company: String,
    val buildingName: String,
    val buildingId: String,
    val buildingLocationId: String,
    val inviteFloor: String,
    val guests: List<VisitorGuestVo>
)
