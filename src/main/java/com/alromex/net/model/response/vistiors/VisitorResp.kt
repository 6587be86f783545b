package com.alromex.net.model.response.vistiors

/** One invitation as the access-control API lists it: where and when (the key) and its guests. */
data class VisitorResp(
    val visitorEntryKeyDTO: VisitorEntryKeyResp,
    val visitorEntryDataDTOS: List<VisitorDataResp>,
) {
    /** The invitation: host company, building, its location id, local date-time and floor. */
    data class VisitorEntryKeyResp(
        val company: String,
        val buildingName: String?,
        val buildingId: String,
        val buildingLocationId: String,
        val localDateTime: String,
        val inviteFloor: String,
    )
}
