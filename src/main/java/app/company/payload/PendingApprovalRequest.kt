package app.company.payload

/**
 * The approval of a pending account: its name and e-mails, the roles it is given and, with a
 * virtual access card, its authorised floors ("3,5") and default floor.
 */
data class PendingApprovalRequest(
    val userName: String,
    val workEmail: String,
    val roles: List<CompanyRole>,
    val defaultFloor: Int?,
    val authorisedFloor: String?,
    val virtualAccessCard: Boolean,
    val buildingId: String,
    val companyId: String,
    val userId: String,
    val loginEmail: String,
)
