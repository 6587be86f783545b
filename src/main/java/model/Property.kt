package model

/** A development whose units can be linked (PropertyResponse); label is its name. */
data class Property(
    val propertyId: String,
    val label: String,
)
