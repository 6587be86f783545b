package com.alromex.net.model.request.otp

import ei.c_2

/**
 * Pairs the OTP with its phone number; neither value is checked.
 */
data class VerifySmsOtpRequest (
    @c_2("OTP")
    val OTP : String,
    @c_2("phoneNumber")
    val phoneNumber : String
)
