package com.alromex.net.model.request.otp

import ei.c_2

/**
 * Holds only the phone number; no format check is made here.
 */
data class SendSmsOtpRequest (
    @c_2("phoneNumber")
    val phoneNumber : String
)
