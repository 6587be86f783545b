package com.alromex.net.model.response.vistiors

/** One guest entry of an invitation: its id, building, date, arrival notice and the guest. */
data class VisitorDataResp(
    val id: String,
    val buildingName: String,
    val inviteDate: String?,
    val isNotifyArrival: Boolean,
    val guestEntryData: VisitorGuestResp,
)
