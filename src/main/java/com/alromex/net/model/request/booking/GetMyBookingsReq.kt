/*
 * Pairs the booking filter, which Gson serializes under "object", with paging and language
 * parameters.
 */
package com.alromex.net.model.request.booking

import com.google.gson.annotations.SerializedName

data class GetMyBookingsReq(
    @SerializedName("object") val criteria: GetMyBookingsReqCriteria,
    val commonParam: GetMyBookingsReqParam
)
