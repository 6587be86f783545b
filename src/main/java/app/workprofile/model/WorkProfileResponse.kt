package app.workprofile.model

/**
 * The gateway's answer to a work profile asked for or a code sent to a work e-mail: what comes next
 * (action: PENDING, UNVERIFIED, ACTIVE ...) and the challenge the sent code belongs to.
 */
data class WorkProfileResponse(
    val action: String?,
    val challengeId: String?
)
