/*
 * Minimal property reference: propertyId is required and non-null, while propertyName may be
 * missing.
 */
package com.alromex.net.model.response.property

data class PropertyResponse(
    val propertyId: String,
    val propertyName: String?
)
