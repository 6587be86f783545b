package building

/**
 * A building of the estate, as the screens offer it: its id and name, and whether its people may
 * hold virtual access cards (its access control is on).
 */
data class Building(
    val id: String,
    val name: String,
    val isVacEnabled: Boolean = false
) {
    /** The id, under the name the company screens read it by. */
    val buildingId: String get() = id

    /** Whether the company screens may ask for its card limit: the buildings with cards. */
    val isAvailable: Boolean get() = isVacEnabled

    /** The name, under the name the company screens read it by. */
    val buildingName: String get() = name
}
