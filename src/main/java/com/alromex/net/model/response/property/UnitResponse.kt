/*
 * Identifies one unit within a property by both IDs; the client and personnel IDs default to null
 * when the constructor is not given them.
 */
package com.alromex.net.model.response.property

data class UnitResponse(
    val propertyId: String,
    val propertyName: String?,
    val unitId: String,
    val unitNo: String?,
    val unitBlock: String?,
    val clientId: String? = null,
    val personnelId: String? = null,
)
