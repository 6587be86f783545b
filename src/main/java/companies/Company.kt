package companies

/** A company the user belongs to in a building, as the visitor host: its id and its name. */
data class Company(val hoID: String, val employerName: String)
