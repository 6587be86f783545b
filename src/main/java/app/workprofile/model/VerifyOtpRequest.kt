package app.workprofile.model

/**
 * The code the user typed for a work e-mail, with the e-mail, the company and building the profile
 * is asked for and the challenge the code was sent under (the gateway's verify body).
 */
data class VerifyOtpRequest(
    val otp: String?,
    val workEmail: String?,
    val companyId: String?,
    val buildingId: String?,
    val challengeId: String?
)
