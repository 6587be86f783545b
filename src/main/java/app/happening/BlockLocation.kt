package app.happening

/** One place a happening is held at; missing parts are empty. */
data class BlockLocation(
    val address: String,
    val buildingName: String,
    val countryCode: String,
    val postalCode: String,
    val unitNumber: String,
)
