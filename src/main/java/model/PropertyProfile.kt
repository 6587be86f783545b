package model

/**
 * The selected unit as its owner's profile: the development and unit, and the owner's client and
 * personnel ids at the developer (a change of the owner's contact details is sent with them).
 */
data class PropertyProfile(
    val propertyId: String,
    val propertyName: String,
    val unitId: String,
    val clientId: String?,
    val personnelId: String?,
)
