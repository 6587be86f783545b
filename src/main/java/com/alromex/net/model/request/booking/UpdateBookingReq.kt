/*
 * Wraps booking update data so Gson serializes it under the JSON key "object".
 */
package com.alromex.net.model.request.booking

import com.google.gson.annotations.SerializedName

data class UpdateBookingReq(
    @SerializedName("object") val data: UpdateBookingReqData
)
