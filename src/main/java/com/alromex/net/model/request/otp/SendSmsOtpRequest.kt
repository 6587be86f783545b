/*
 * Request body carrying a phone number, serialized under the JSON key phoneNumber.
 */
package com.alromex.net.model.request.otp

import com.google.gson.annotations.SerializedName

data class SendSmsOtpRequest (
    @SerializedName("phoneNumber")
    val phoneNumber : String
)
