package buildings

/** A building the user may invite visitors to: its id, its name and its access-control location id. */
data class Building(val eid: String, val buildingName: String, val locationId: String)
