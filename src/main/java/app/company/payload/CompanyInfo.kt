package app.company.payload

/**
 * A company in a building as the user screens read it (CompanyApi.getCompany): its lease number,
 * the floors it may authorise ("1,2,3", null when none), its default floor and whether its people
 * may hold virtual access cards.
 */
data class CompanyInfo(
    val lease: String,
    val allFloors: String?,
    val defaultFloor: Int?,
    val isVirtualAccessCard: Boolean,
) {
    /** The floors it may authorise (the add-user screen's name for allFloors). */
    val floors: String? get() = allFloors
}
