/*
 * Request body pairing an OTP with a phone number, keyed OTP and phoneNumber.
 */
package com.alromex.net.model.request.otp

import com.google.gson.annotations.SerializedName

data class VerifySmsOtpRequest (
    @SerializedName("OTP")
    val OTP : String,
    @SerializedName("phoneNumber")
    val phoneNumber : String
)
