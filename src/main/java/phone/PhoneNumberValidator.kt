package phone

/**
 * Checks a mobile number typed beside its country code ("+65" or "65"): digits only; a Singapore
 * number is 8 digits starting with 6, 8 or 9, any other country's 4 to 14 digits (at most 15 with
 * the code).
 */
object PhoneNumberValidator {
    private val singapore = Regex("^[689]\\d{7}$")
    private val digits = Regex("^\\d+$")

    @JvmStatic
    fun isValid(countryCode: String, number: String): Boolean {
        val code = countryCode.trim().removePrefix("+")
        val mobile = number.trim()
        if (!digits.matches(mobile)) {
            return false
        }
        if (code == "65") {
            return singapore.matches(mobile)
        }
        return mobile.length in 4..14 && code.length + mobile.length <= 15
    }
}
