package app.phone

import app.countrycode.PhoneNumber

/** The code an SMS sent to the phone, as the user typed it. */
data class SmsOtpCode(
    val phone: PhoneNumber,
    val code: String,
) {
    companion object {
        /** A code as sent: six digits. */
        fun isValid(code: String): Boolean = code.length == 6 && code.all { it.isDigit() }
    }
}
