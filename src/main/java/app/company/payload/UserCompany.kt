package app.company.payload

/**
 * A company the user works in, as the company screens pick it: its CRM id (companyId), its name
 * and the gateway's own id of it (externalId); id and companyName are the names the screens read
 * them by.
 */
data class UserCompany(
    val companyId: String?,
    val name: String?,
    val externalId: String?,
) {
    val id: String? get() = externalId
    val companyName: String? get() = name
}
