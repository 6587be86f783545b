package building

/**
 * A building of the estate, as the screens offer it: its id and name.
 */
data class Building(
    val id: String,
    val name: String
)
