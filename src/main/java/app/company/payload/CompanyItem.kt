package app.company.payload

/** A company of a building, as the work-profile screen offers it: its id and name. */
data class CompanyItem(
    val id: String,
    val name: String
)
