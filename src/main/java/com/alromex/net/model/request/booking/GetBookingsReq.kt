/*
 * Wraps booking search criteria so Gson serializes them under the JSON key "object".
 */
package com.alromex.net.model.request.booking

import com.google.gson.annotations.SerializedName

data class GetBookingsReq(
    @SerializedName("object") val criteria: GetBookingsReqCriteria
)
