/*
 * Holds one visitor invitation: building, floor, date, time, both companies and user id. @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.zenneto.citynexus.visitor.add

import androidx.annotation.Keep

@Keep
data class AddVisitorVo(
    val buildingId: String,
    val buildingLocationId: String,
    val buildingName: String,
    val inviteFloor: String,
    val date: String,
    val time: String,
    val visitorCompany: String,
    val hostCompany: String,
    val userId: String
)
