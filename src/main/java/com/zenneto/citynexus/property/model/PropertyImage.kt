package com.zenneto.citynexus.property.model

/** A picture of the unit's development (the property images endpoint). */
data class PropertyImage(
    val id: String,
    val url: String,
)
