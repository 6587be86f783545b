package model

/**
 * A unit the user has linked, as the property backend lists it (UnitResponse): the development
 * (property) and the unit in it. The development id is the property's id for the other property
 * endpoints; the block and unit number label the unit.
 */
data class PropertyInfo(
    val propertyId: String,
    val propertyName: String?,
    val unitId: String,
    val unitNo: String?,
    val unitBlock: String?,
) {
    val id: String
        get() = propertyId

    val name: String
        get() = propertyName.orEmpty()

    /** The development the unit is grouped under when units are listed. */
    val group: String
        get() = propertyName.orEmpty()

    val building: String
        get() = unitBlock.orEmpty()

    val unitNumber: String
        get() = unitNo.orEmpty()
}
